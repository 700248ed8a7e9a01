/*
 * Binds HomeHeaderStoreCoupon items into the shared coupon chip layout, reading only couponContent
 * into tvCoupon.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.HomeHeaderStoreCoupon

/**
 * 首页店铺模块的优惠券标签
 */
class FlowStoreGoodsCouponListAdapter :
    BaseRecyclerAdapter<HomeHeaderStoreCoupon>(R.layout.item_header_store_goods_coupon_layout) {

    override fun convert(holder: BaseRcViewHolder, item: HomeHeaderStoreCoupon) {
        // It uses the same layout and view id as FlowGoodsCouponListAdapter, so both kinds of
        // coupon chip look alike.
        holder.setText(R.id.tvCoupon, item.couponContent)
    }
}
