/*
 * Holds one followed store's response fields, with every scalar defaulted. isOwnStore and isTop
 * each pair an Int flag with a matching text field.
 */
package com.solvalin.mall.http.resp

/**
 * goodsList may be null but newGoodsList may not, and neither has a default, so both must be
 * passed when constructing.
 */
data class FollowStoreBean(
    var followId: Int = 0,
    var followNumber: Int = 0,
    var isOwnStore: Int = 0,
    var isTop: Int = 0,
    var memberId: Int = 0,
    var storeId: String = "",
    var isOwnStoreValue: String = "",
    var isTopValue: String = "",
    var serviceScore: String = "",
    var storeLogo: String = "",
    var storeName: String = "",
    var goodsList: List<GoodsImageBean>?,
    var newGoodsList: List<GoodsImageBean>
)
