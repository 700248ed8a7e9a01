/*
 * Holds one product line of an order as mutable nullable fields, each defaulting to null, so any
 * field may be absent.
 */
package com.solvalin.mall.http.resp

data class OrderProduct(
    var cashAmount: String? = null,
    var cashPrice: String? = null,
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var integral: String? = null,
    var integralPrice: String? = null,
    var orderProductId: String? = null,
    var productId: Long? = null,
    var productImage: String? = null,
    var productNum: Int? = null,
    var specValues: String? = null
)
