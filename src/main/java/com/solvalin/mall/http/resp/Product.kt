/*
 * Holds a goods entry's ids, name, image, price and buyNum, each nullable.
 */
package com.solvalin.mall.http.resp

data class Product(
    var buyNum: Int? = null,
    var cartId: Any? = null,
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var image: String? = null,
    var price: String? = null,
    var productId: Long? = null,
    var promotionId: Int? = null,
    var promotionType: Int? = null,
    var specValues: String? = null,
    var isSxb: Int?=null
)
