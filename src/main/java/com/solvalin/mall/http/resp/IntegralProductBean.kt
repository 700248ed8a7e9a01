/*
 * Holds a product's name, descriptions, sales count, share image and link, default product and
 * specs; every field is mutable, nullable and defaults to null.
 */
package com.solvalin.mall.http.resp

data class IntegralProductBean(
    var defaultProduct: IntegralDefaultProduct? = null,
    var goodsBrief: String? = null,
    var goodsDetails: String? = null,
    var goodsName: String? = null,
    var integralGoodsId: Long? = null,
    var sales: Int? = null,
    var shareImage: String? = null,
    var shareLink: String? = null,
    var specs: List<Spec>? = null
)
