/*
 * Holds one ordered product entry from a response as a mutable data class, where every field is
 * nullable and defaults to null.
 */
package com.solvalin.mall.http.resp

/**
 * The afs fields and isHasAfs are typed Any?, so callers must check or cast their runtime type
 * before use.
 */
data class ApplyInfoOrderProduct(
    var afsButton: Any? = null,
    var afsButtonValue: Any? = null,
    var afsSn: Any? = null,
    var afsState: Any? = null,
    var afsStateValue: Any? = null,
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var isComment: Int? = null,
    var isGift: Int? = null,
    var isHasAfs: Any? = null,
    var orderProductId: String? = null,
    var productId: Long? = null,
    var productImage: String? = null,
    var productNum: Int? = null,
    var productShowPrice: String? = null,
    var source: String? = null,
    var sourceName: String? = null,
    var specValues: String? = null,
    var supplyId: String? = null,
)
