/*
 * Models one product variant with integral and cash prices, stock, sales, pictures and spec
 * values, all nullable.
 */
package com.solvalin.mall.http.resp

/**
 * Every property defaults to null, so the class can be built with no arguments.
 */
data class IntegralDefaultProduct(
    var actualSales: Int? = null,
    var cashPrice: String? = null,
    var goodsPics: List<String>? = null,
    var integralPrice: String? = null,
    var integralProductId: String? = null,
    var marketPrice: String? = null,
    var productStock: Int? = null,
    var shoppingValue: String? = null,
    var specValueIds: String? = null,
    var specValues: String? = null,
    var buyNum: Int? = null//商品数量
)
