/*
 * Holds one goods entry from a search result as a data class whose 23 properties are all mutable
 * and nullable, with several typed Any? so they take a value of any type.
 */
package com.solvalin.mall.http.resp

/**
 * No property has a default, so every constructor call must pass all 23 values, with null where a
 * value is absent.
 */
data class SearchDecoGoodsBean(
    var activityList: Any?,
    var categoryId1: Int?,
    var categoryId2: Int?,
    var categoryId3: Int?,
    var commentsNumber: Int?,
    var defaultProductId: Long?,
    var goodsBrief: String?,
    var goodsId: Long?,
    var goodsImage: String?,
    var goodsName: String?,
    var goodsPrice: Int?,
    var goodsRank: Any?,
    var integralRatio: Any?,
    var isFollowGoods: Any?,
    var isOwnShop: Int?,
    var isSxb: Any?,
    var marketPrice: Int?,
    var rankId: Any?,
    var saleNum: Int?,
    var storeCategoryId: List<Any?>?,
    var storeId: Int?,
    var storeName: String?,
    var tags: String?
)
