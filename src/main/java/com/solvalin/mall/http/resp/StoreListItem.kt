/*
 * Holds one store entry: scores, counts, follow state, logo and backdrop fields, and a goods list.
 * Every field is non-null, and newGoodsListVOS and storeBackdrop are typed Any, so they accept any
 * value.
 */
package com.solvalin.mall.http.resp

data class StoreListItem(
    val deliverScore: String,
    val followNumber: Int,
    val goodsListVOList: List<GoodsListVO>,
    val hotGoodsNumber: Int,
    val isFollow: String,
    val isOwnShop: Int,
    val isOwnShopValue: String,
    val newGoodsListVOS: Any,
    val newGoodsNumber: Int,
    val orderFinishedCount: Int,
    val serviceScore: String,
    val storeBackdrop: Any,
    val storeBackdropUrl: String,
    val storeId: String,
    val storeLogo: String,
    val storeLogoUrl: String,
    val storeName: String
)
