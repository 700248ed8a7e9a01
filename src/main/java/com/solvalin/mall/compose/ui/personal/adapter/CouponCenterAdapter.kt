/*
 * Binds one coupon in the claim centre. The value, arrow and rules are drawn the same way as in
 * CouponAdapter, followed by a claimed-percentage label, a progress bar and the claim button. A
 * receivePercent of 100 marks the coupon sold out regardless of receivedState. Otherwise
 * receivedState picks claim, claimed or sold out. getCouponText is registered as a clickable child
 * in init.
 */
package com.solvalin.mall.compose.ui.personal.adapter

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

/**
 * description: 优惠券中心Adapter
 */
class CouponCenterAdapter : BaseRecyclerAdapter<CouponItem>(R.layout.item_coupon_centre) {

    init {
        addChildClickViewIds(R.id.getCouponText)
    }

    override fun convert(holder: BaseRcViewHolder, item: CouponItem) {
        if (item.couponType == 2) {
            holder.getView<TextView>(R.id.tv_coupon_price).text =
                ("${(item.publishValue ?: "0").stripTrailingZeros()}折").stringLastSize(24, 16)
        } else {
            holder.getView<TextView>(R.id.tv_coupon_price).text =
                ("¥${(item.publishValue ?: "0").stripTrailingZeros()}").getPriceSpannable(1, 14, 24)
        }
        holder.getView<TextView>(R.id.showDescription).let {
            if (item.isShowDescription) {
                it.setDrawables(0, 0, R.mipmap.ic_coupon_arrow_up, 0)
            } else {
                it.setDrawables(0, 0, R.mipmap.ic_coupon_arrow_down, 0)
            }
        }
        holder.setText(R.id.couponNameText, item.couponName)
        holder.setText(R.id.couponContentText, item.couponContent)
        holder.setText(R.id.descriptionText, "使用规则：${item.description}")
        holder.setText(R.id.couponTimeText, "${item.effectiveStart}~${item.effectiveEnd}")
        holder.setGone(R.id.descriptionText,!item.isShowDescription)
        // Both branches below replace this label, so the visible text comes from receivePercent
        // while the progress bar keeps robbedRate.
        holder.setText(R.id.robbedText,"已抢${item.robbedRate}%")
        //设置进度条
        holder.getView<ProgressBar>(R.id.progressBar).run {
            // With max set to 100, robbedRate is read as a percentage: 37 fills the bar to 37 of
            // 100. ProgressBar clamps values outside 0 to max.
            max = 100
            progress = item.robbedRate
        }
        // For example, receivePercent 100 with receivedState 1 still shows 已抢完 and the 7f
        // background. receivePercent 60 with receivedState 2 shows 已领取 and 已抢60%. Only
        // receivedState 1 gets the 15dp background.
        if (item.receivePercent==100){
            holder.setText(R.id.getCouponText,"已抢完")
            holder.setBackgroundResource(R.id.getCouponText, R.drawable.shape_fc5f49_to_f20e1b_7f)
            holder.setText(R.id.robbedText,"已抢完")
        }else{
            if (item.receivedState == 1) {
                holder.setText(R.id.getCouponText, "立即领取")
                holder.setBackgroundResource(R.id.getCouponText, R.drawable.shape_fc5f49_to_f20e1b_15dp)
            }else if (item.receivedState==2) {
                holder.setText(R.id.getCouponText,"已领取")
                holder.setBackgroundResource(R.id.getCouponText, R.drawable.shape_fc5f49_to_f20e1b_7f)
            }else {
                holder.setText(R.id.getCouponText, "已抢完")
                holder.setBackgroundResource(R.id.getCouponText, R.drawable.shape_fc5f49_to_f20e1b_7f)
            }
            holder.setText(R.id.robbedText,"已抢${item.receivePercent}%")
        }
    }
}
