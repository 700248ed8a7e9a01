/*
 * Binds one CouponItem to a store coupon row. The row gets a discount or amount label, a claim
 * button whose text and background follow the claim state, a claimed-percentage label with a
 * progress bar, and a usage-rules section that opens or closes with isShowDescription. The adapter
 * keeps no state of its own, so a change to isShowDescription appears only when the row is bound
 * again.
 */
package com.solvalin.mall.compose.ui.store.adapter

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

class StoreCouponAdapter : BaseRecyclerAdapter<CouponItem>(R.layout.item_store_coupon) {

    override fun convert(holder: BaseRcViewHolder, item: CouponItem) {
        val priceView = holder.getView<TextView>(R.id.tv_coupon_price)
        // couponType 2 is shown as a discount rate with a 折 suffix. Every other type is shown as a
        // ¥ amount. Both branches use "0" when publishValue is null.
        if (item.couponType == 2) {
            priceView.text = "${(item.publishValue ?: "0").stripTrailingZeros()}折"
                .stringLastSize(24, 16)
        } else {
            priceView.text = "¥${(item.publishValue ?: "0").stripTrailingZeros()}"
                .getPriceSpannable(1, 14, 24)
        }

        val rulesView = holder.getView<TextView>(R.id.tv_coupon_rules)
        // The arrow points up while the rules are open and down while they are closed, matching
        // the tv_use_rules and divider visibility set further down.
        if (item.isShowDescription) {
            rulesView.setDrawables(right = R.mipmap.ic_coupon_arrow_up)
        } else {
            rulesView.setDrawables(right = R.mipmap.ic_coupon_arrow_down)
        }

        holder.setText(R.id.tv_coupon_desc, item.couponContent)
        // isReceive 1 offers the claim and 2 shows claimed. Any other value, including 0, shows
        // the sold-out text. The two non-claimable cases share the faded background.
        if (item.isReceive == 1) {
            holder.setText(R.id.tv_get_coupon, "立即领取")
            holder.setBackgroundResource(
                R.id.tv_get_coupon, R.drawable.shape_fc5f49_to_f20e1b_15dp
            )
        } else if (item.isReceive == 2) {
            holder.setText(R.id.tv_get_coupon, "已领取")
            holder.setBackgroundResource(R.id.tv_get_coupon, R.drawable.shape_fc5f49_to_f20e1b_7f)
        } else {
            holder.setText(R.id.tv_get_coupon, "已抢完")
            holder.setBackgroundResource(R.id.tv_get_coupon, R.drawable.shape_fc5f49_to_f20e1b_7f)
        }
        // Only exactly 100 switches to the sold-out text. For example, 37 shows 已抢37%, and values
        // above 100 are printed unchanged.
        if (item.receivePercent == 100) {
            holder.setText(R.id.tv_coupon_num, "已抢完")
        } else {
            holder.setText(R.id.tv_coupon_num, "已抢${item.receivePercent}%")
        }
        holder.setText(R.id.tv_name, item.useTypeValue)
        holder.setText(R.id.tv_coupon_time, "${item.publishStartTime}~${item.publishEndTime}")
        holder.setText(R.id.tv_use_rules, "使用规则：${item.description}")
        // The rules text is hidden with setGone while the divider uses setVisible, but both follow
        // the same isShowDescription flag.
        holder.setGone(R.id.tv_use_rules, !item.isShowDescription)
        holder.setVisible(R.id.view_divider, item.isShowDescription)
        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
        // The bar's max is publishNum and its progress is receivedNum, so 200 published and 50
        // received fill a quarter. This is separate from receivePercent above.
        progressBar.max = item.publishNum
        progressBar.progress = item.receivedNum
    }
}
