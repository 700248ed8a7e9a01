/*
 * Holds one goods item's details as read-only values, including its store, tags and coupons.
 */
package com.solvalin.mall.http.resp

/**
 * No field has a default; couponList alone may be null, and productId and isSxb alone are numeric.
 */
data class GoodsInfo(
    val actualSales: String,
    val categoryPath: String,
    val createTime: String,
    val goodsBrief: String,
    val goodsId: String,
    val goodsName: String,
    val goodsPrice: String,
    val goodsStock: String,
    val isVirtualGoods: String,
    val mainImage: String,
    val marketPrice: String,
    val productId: Long,
    val sendCoin: String,
    val storeId: String,
    val storeIsRecommend: String,
    val storeName: String,
    val tags: String,
    val couponList: List<HomeCouponItem>?,
    val isSxb: Double
)
