/*
 * Holds one footprint record of product, store and price fields.
 */
package com.solvalin.mall.http.resp

/**
 * A plain class rather than a data class, so it has no generated equals or copy; every parameter
 * has a default, and isSxb stays null unless given.
 */
class FootprintDetailBean(
    var createTime: String = "",
    var goodsBrief: String = "",
    var goodsImage: String = "",
    var goodsName: String = "",
    var shareLink: String = "",
    var isFollowProduct: Boolean = false,
    var followId: Int = 0,
    var logId: Int = 0,
    var memberId: Int = 0,
    var goodsId: Long = 0,
    var storeId: Long = 0,
    var productId: Long = 0,
    var productPrice: Double = 0.0,
    var open: Boolean = false,
    var isSxb: Int? = null
)
