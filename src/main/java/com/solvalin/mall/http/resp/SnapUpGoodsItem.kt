/*
 * Carries one snap-up goods entry as a plain mutable record of prices, stock counts, start and end
 * times, state and store.
 */
package com.solvalin.mall.http.resp

/**
 * All properties default to null, so a no-argument instance is valid; data-class equality and copy
 * compare every field.
 */
data class SnapUpGoodsItem(
    var buyQuantity: Int? = null,
    var buyerCount: Int? = null,
    var endTime: String? = null,
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var isRemind: Boolean? = null,
    var mainImage: String? = null,
    var productId: Long? = null,
    var productPrice: String? = null,
    var productStock: Int? = null,
    var secKillProgress: String? = null,
    var secKillStockState: Int? = null,
    var secKillStockStateValue: String? = null,
    var seckillPrice: String? = null,
    var seckillStock: Int? = null,
    var stageProductId: Int? = null,
    var startTime: String? = null,
    var state: Int? = null,
    var stateValue: String? = null,
    var storeId: Int? = null,
    var storeName: String? = null,
    var upperLimit: Int? = null
)
