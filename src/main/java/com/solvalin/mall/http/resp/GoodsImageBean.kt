/*
 * Holds one goods entry's ids, text, image and prices, with nested lists of further entries of the
 * same type.
 */
package com.solvalin.mall.http.resp

/**
 * The two lists have no defaults, so every construction must pass them.
 */
data class GoodsImageBean(
    var defaultProductId: Long = 0L,
    var goodsBrief: String = "",
    var goodsName: String = "",
    var mainImage: String = "",
    var onlineTime: String = "",
    var goodsId: Long = 0L,
    var goodsPrice: Double = 0.0,
    var marketPrice: Double = 0.0,
    var goodsList: List<GoodsImageBean>,
    var newGoodsList: List<GoodsImageBean>,
)
