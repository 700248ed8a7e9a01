/*
 * Holds one store appeal record; every field is non-null with no default, so each value must be
 * supplied when constructing it.
 */
package com.solvalin.mall.http.resp

data class AppealStoreDetailBean(
    val adminId: Int,
    val adminName: String,
    val appealCause: String,
    val appealFailCause: String,
    val appealPhone: String,
    val appealPic: String,
    val appealTime: String,
    val appealType: String,
    val auditTime: String,
    val id: String,
    val memberId: Int,
    val orderSn: String,
    val status: Int,
    val storeId: Int,
    val storeName: String
)
