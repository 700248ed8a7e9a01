/*
 * Mutable holder of one product's quantity, ids, name, image, spec text and prices; every field
 * defaults to null.
 */
package com.solvalin.mall.http.resp

data class ConfirmIntegralOrderProduct(
    var buyNum: Int? = null,
    var cashPrice: Double? = null,
    var goodsId: Long? = null,
    var goodsImage: String? = null,
    var goodsName: String? = null,
    var integralPrice: String? = null,
    var productId: Long? = null,
    var specValues: String? = null
)
