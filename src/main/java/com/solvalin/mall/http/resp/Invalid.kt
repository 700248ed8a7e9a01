/*
 * Holds one cart line as a data class. Every property is nullable and defaults to null, so an
 * instance can be built from any subset of fields.
 */
package com.solvalin.mall.http.resp

/**
 * Prices such as productPrice and offPrice are Strings, and productStock, source and
 * supplyProductId are Any?, so callers must convert or type-check them before use.
 */
data class Invalid(
    var buyNum: Int? = null,
    var cartId: Int? = null,
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var isChecked: Int? = null,
    var memberId: Int? = null,
    var offPrice: String? = null,
    var productId: Long? = null,
    var productImage: String? = null,
    var productPrice: String? = null,
    var productState: Int? = null,
    var productStock: Any? = null,
    var promotionDescription: String? = null,
    var promotionId: Int? = null,
    var promotionList: List<Any?>? = null,
    var promotionType: Int? = null,
    var source: Any? = null,
    var specValueIds: String? = null,
    var specValues: String? = null,
    var storeId: Int? = null,
    var storeName: String? = null,
    var supplyProductId: Any? = null,
    var updateTime: String? = null
)
