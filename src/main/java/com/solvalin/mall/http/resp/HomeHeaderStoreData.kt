/*
 * Holds one store's header data for a home response: store identity and grade, billing fields,
 * coupons, goods entries and a pagination object, all read-only.
 */
package com.solvalin.mall.http.resp

/**
 * Every field is non-null with no default, so each must be supplied when an instance is built.
 */
data class HomeHeaderStoreData(
    val billDay: String,
    val billType: Int,
    val billTypeValue: String,
    val couponList: List<HomeHeaderStoreCoupon>,
    val createTime: String,
    val ids: List<Long>,
    val info: List<HomeHeaderStoreGoodsInfo>,
    val isOwnStore: Int,
    val pagination: Pagination,
    val state: Int,
    val storeExpireTime: String,
    val storeGradeName: String,
    val storeId: String,
    val storeLogo: String,
    val storeName: String,
    val storeSeoDesc: String
)
