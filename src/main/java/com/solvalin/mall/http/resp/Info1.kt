/*
 * Goods summary record in which every field, prices and sales included, is a nullable String that
 * defaults to null.
 */
package com.solvalin.mall.http.resp

data class Info1(
        var actualSales: String? = null,
        var defaultProductId: String? = null,
        var goodsId: String? = null,
        var goodsName: String? = null,
        var goodsPrice: String? = null,
        var mainImgUrl: String? = null
)
