/*
 * Models one listed integral goods entry with its name, images, prices, sales count, store and
 * default product id, all nullable.
 */
package com.solvalin.mall.http.resp

/**
 * Prices are strings except shoppingValue, a Double; goods and product ids are Long while storeId
 * is Int, and each defaults to null.
 */
data class IntegralGoods(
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
    var shoppingValue: Double? = null,
    var storeId: Int? = null,
    var storeName: String? = null
)
