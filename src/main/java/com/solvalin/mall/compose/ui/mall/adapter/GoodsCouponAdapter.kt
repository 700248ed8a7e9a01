/*
 * Binds coupon cards: the face value, an expand arrow, the claim button, the validity range, the
 * rules text and a claim progress bar. Each item's isShowDescription sets both the arrow direction
 * and whether the rules and divider show, so flipping it and rebinding expands or collapses a
 * card. The button text and the claim label come from receivePercent and isReceive.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import android.widget.ProgressBar
import android.widget.TextView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.ext.stringLastSize
import com.solvalin.mall.ext.stripTrailingZeros
import com.solvalin.mall.http.resp.CouponItem

class GoodsCouponAdapter : BaseRecyclerAdapter<CouponItem>(R.layout.item_coupon_layout) {

    override fun convert(holder: BaseRcViewHolder, item: CouponItem) {
        holder.getView<TextView>(R.id.tv_coupon_price).apply {
            // A couponType of 2 shows the value followed by 折; any other type shows a ¥ amount. A
            // null publishValue falls back to "0" before stripTrailingZeros is applied.
            if (item.couponType == 2) {
                text = ("${(item.publishValue ?: "0").stripTrailingZeros()}折").stringLastSize(24, 16)
            } else {
                text = ("¥${(item.publishValue ?: "0").stripTrailingZeros()}").getPriceSpannable(1, 14, 24)
            }
        }
        holder.getView<TextView>(R.id.tv_coupon_rules).apply {
            if (item.isShowDescription) {
                setDrawables(0, 0, R.mipmap.ic_coupon_arrow_up, 0)
            } else {
                setDrawables(0, 0, R.mipmap.ic_coupon_arrow_down, 0)
            }
        }
        // A receivePercent of exactly 100 sets both labels to 已抢完, whatever isReceive is. Below
        // that, isReceive 1 gives 立即领取 and 2 gives 已领取, and any other value gives 已抢完. In these
        // cases tv_coupon_num still shows the percentage, for example 已抢45%.
        if (item.receivePercent == 100) {
            holder.setText(R.id.tv_get_coupon, "已抢完")
            holder.setBackgroundResource(R.id.tv_get_coupon, R.drawable.shape_fc5f49_to_f20e1b_7f)
            holder.setText(R.id.tv_coupon_num, "已抢完")
        } else {
            if (item.isReceive == 1) {
                holder.setText(R.id.tv_get_coupon, "立即领取")
                holder.setBackgroundResource(R.id.tv_get_coupon, R.drawable.shape_fc5f49_to_f20e1b_15dp)
            } else if (item.isReceive == 2) {
                holder.setText(R.id.tv_get_coupon, "已领取")
                holder.setBackgroundResource(R.id.tv_get_coupon, R.drawable.shape_fc5f49_to_f20e1b_7f)
            } else {
                holder.setText(R.id.tv_get_coupon, "已抢完")
                holder.setBackgroundResource(R.id.tv_get_coupon, R.drawable.shape_fc5f49_to_f20e1b_7f)
            }
            holder.setText(R.id.tv_coupon_num, "已抢${item.receivePercent}%")
        }
        holder.setText(R.id.tv_coupon_desc, item.couponContent)
        holder.setText(R.id.tv_name, item.couponName)
        holder.setText(R.id.tv_coupon_time, "${item.publishStartTime}~${item.publishEndTime}")
        holder.setText(R.id.tv_use_rules, "使用规则：${item.description}")
        holder.setGone(R.id.tv_use_rules, item.isShowDescription.not())
        holder.setVisible(R.id.view_divider, item.isShowDescription)
        // The bar's fill comes from receivedNum against publishNum, not from receivePercent.
        holder.getView<ProgressBar>(R.id.progressBar).apply {
            max = item.publishNum
            progress = item.receivedNum
        }

    }
}
