/*
 * Shows the store coupons of an order with a formatted value, text, name, time window and optional
 * usage rules. The button label switches between use and cancel according to the checked flag, and
 * taps on the button reach the child click listener.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable
import com.solvalin.mall.http.resp.Coupon

class OrderStoreCouponAdapter :
    BaseRecyclerAdapter<Coupon>(R.layout.item_coupon_order) {

    init {
        // Without this call, taps on the use button would not reach the child click listener.
        addChildClickViewIds(R.id.tv_use_coupon)
    }

    override fun convert(holder: BaseRcViewHolder, item: Coupon) {
        holder.setText(R.id.tv_coupon_price, "¥${item.value}".getPriceSpannable(1, 14, 24))
        holder.setText(R.id.tv_coupon_desc, item.content)
        holder.setText(R.id.tv_name, item.couponName)
        holder.setText(R.id.tv_coupon_time, item.useTime)
        holder.setText(R.id.tv_use_rules, "使用规则：${item.description}")
        // The flag hides the usage rules and their divider together.
        holder.setGone(R.id.tv_use_rules, !item.isShowDescription)

        holder.setVisible(R.id.view_divider, item.isShowDescription)

        // Only checked true shows the cancel label; false or null shows the use label.
        holder.setText(R.id.tv_use_coupon, if (item.checked == true) "取消使用" else "使用")
    }
}
