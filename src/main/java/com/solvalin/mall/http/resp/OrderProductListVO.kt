/*
 * Carries one product line of an order as a serializable response object, with after-sale, review,
 * delivery and image-path fields.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * Every property has a default, so it can be built with no arguments; productNum starts at 0
 * instead of null, and data-class equality compares all properties, including list contents.
 */
data class OrderProductListVO(
    var afsButton: Int? = null,
    var afsButtonValue: String? = null,
    var afsSn: String? = null,
    var afsState: Int? = null,
    var afsStateValue: String? = null,
    var goodsId: String? = null,
    var goodsName: String? = null,
    var isComment: Int? = null,
    var isGift: Int? = null,
    var isHasAfs: Int? = null,
    var orderProductId: String? = null,
    var productId: Long? = null,
    var productImage: String? = null,
    var productNum: Int = 0,
    var productShowPrice: String? = null,
    var source: String? = null,
    var sourceName: String? = null,
    var specValues: String? = null,
    var supplyId: String? = null,
    var rating: Int? = null,
    var expressState: Int? = null,
    var content: String? = null,
    var pathList: MutableList<String>?=null,
    var uploadPath: MutableList<String>?=null,

) : Serializable
