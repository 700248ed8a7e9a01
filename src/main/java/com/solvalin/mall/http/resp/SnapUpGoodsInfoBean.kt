/*
 * Holds one snap-up goods record as a plain data holder; every property is a nullable var
 * defaulting to null, so an instance can be built empty and filled in later.
 */
package com.solvalin.mall.http.resp

/**
 * Prices, times and progress stay as String and are not parsed here; equality and copy cover every
 * property.
 */
data class SnapUpGoodsInfoBean(
    var buyQuantity: Int? = null,
    var buyerCount: Int? = null,
    var distanceEndTime: Long? = null,
    var endTime: String? = null,
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var isRemind: Boolean? = null,
    var mainImage: String? = null,
    var productId: Long? = null,
    var productPrice: String? = null,
    var productStock: Int? = null,
    var secKillProgress: String? = null,
    var seckillPrice: String? = null,
    var seckillStock: Int? = null,
    var specValues: String? = null,
    var stageProductId: Int? = null,
    var startTime: String? = null,
    var state: Int? = null,
    var storeId: Int? = null,
    var storeName: String? = null,
    var upperLimit: Int? = null
)
