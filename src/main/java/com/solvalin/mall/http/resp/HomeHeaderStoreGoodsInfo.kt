/*
 * Describes one goods entry of a store listing, as held in the store header's info list.
 */
package com.solvalin.mall.http.resp

/**
 * Prices and sendCoin are kept as strings, goodsId and productId as Long, and storeId as Int.
 */
data class HomeHeaderStoreGoodsInfo(
    val actualSales: Int,
    val barCode: String,
    val categoryPath: String,
    val createTime: String,
    val goodsBrief: String,
    val goodsId: Long,
    val goodsName: String,
    val goodsPrice: String,
    val goodsStock: Int,
    val isVirtualGoods: Int,
    val mainImage: String,
    val marketPrice: String,
    val productId: Long,
    val sendCoin: String,
    val storeId: Int,
    val storeIsRecommend: Int,
    val storeName: String
)
