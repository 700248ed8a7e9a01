/*
 * One member's row in an order ranking; rowNum defaults to 0 when not passed.
 */
package com.solvalin.mall.http.resp

data class MemberOrderRankListBean(
    val memberId: String,
    val memberName: String,
    val areaName: String,
    val orderCount: String,
    val orderAmount: String,
    val rankTopAvatar: String?,//头像
    val rowNum: Int = 0//名次
)
