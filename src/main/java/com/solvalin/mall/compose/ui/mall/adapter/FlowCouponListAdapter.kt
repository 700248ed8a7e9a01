/*
 * Writes each CouponItem's couponContent into tvCoupon of the coupon chip layout that the home
 * page coupon adapters also use.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.CouponItem

/**
 * 商品详情页的优惠券标签，点开为领券弹窗
 */
class FlowCouponListAdapter : BaseRecyclerAdapter<CouponItem>(R.layout.item_header_store_goods_coupon_layout) {

    override fun convert(holder: BaseRcViewHolder, item: CouponItem) {
        // Only the text is bound, and this adapter sets no click listener.
        holder.setText(R.id.tvCoupon, item.couponContent)
    }
}
