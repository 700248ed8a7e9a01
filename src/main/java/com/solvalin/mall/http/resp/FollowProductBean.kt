package com.solvalin.mall.http.resp

/**
 * 关注商品
 */
data class FollowProductBean(
    var list: MutableList<FollowProductBean>,
    var followId: Int = 0,
    var isOwnStore: Int = 0,
    var salesNum: Int = 0,
    var goodsBrief: String = "",
    var shareLink: String = "",
    var goodsName: String = "",
    var isOwnStoreValue: String = "",
    var productImage: String = "",
    var storeName: String = "",
    var goodsId: Long = 0,
    var storeId: String = "",
    var productId: Long = 0,
    var productPrice: Double = 0.0,
    var totalIncome: Double = 0.0,
    var open: Boolean = false,
    var isSxb: Int? = null,
)
