/*
 * Immutable response describing one store appeal, its audit result and the orders it concerns.
 */
package com.solvalin.mall.http.resp

/**
 * adminId and adminName are typed Any, so callers must check their runtime types before use.
 */
data class AppealStoreReasonRecordBean(
    val adminId: Any,
    val adminName: Any,
    val appealCause: String,
    val appealFailCause: String,
    val appealPic: String,
    val appealTime: String,
    val appealType: String,
    val auditTime: String,
    val id: String,
    val memberId: Int,
    val orderListVOList: List<OrderListVO>,
    val orderSn: String,
    val status: Int,
    val storeId: String,
    val storeName: String
)
