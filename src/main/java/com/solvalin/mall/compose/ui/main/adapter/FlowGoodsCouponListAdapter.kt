/*
 * Writes each HomeCouponItem's couponContent into tvCoupon, using the same chip layout as the
 * store-module and goods-detail coupon adapters.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.HomeCouponItem

/**
 * 首页商品列表的优惠券标签
 */
class FlowGoodsCouponListAdapter :
    BaseRecyclerAdapter<HomeCouponItem>(R.layout.item_header_store_goods_coupon_layout) {

    override fun convert(holder: BaseRcViewHolder, item: HomeCouponItem) {
        // Only couponContent is shown, and no other field of the coupon is read.
        holder.setText(R.id.tvCoupon, item.couponContent)
    }
}
