/*
 * Holds one entry of an integral-goods search result. Every field is a nullable var that defaults
 * to null, so an instance can be built with no arguments and any missing field stays null.
 */
package com.solvalin.mall.http.resp

/**
 * The three prices are strings, so they must be parsed before any arithmetic.
 */
data class SearchIntegralGoodsItem(
    var cashPrice: String? = null,
    var defaultProductId: Long? = null,
    var goodsBrief: String? = null,
    var goodsImage: String? = null,
    var goodsName: String? = null,
    var integralGoodsId: Long? = null,
    var integralPrice: String? = null,
    var isOwnShop: Int? = null,
    var marketPrice: String? = null,
    var saleNum: Int? = null,
    var shoppingValue: Int? = null,
    var storeId: Int? = null,
    var storeName: String? = null
)
