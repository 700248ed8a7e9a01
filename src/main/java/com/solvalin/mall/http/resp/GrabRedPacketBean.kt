/*
 * Holds one grab-red-packet record; every field is nullable and mutable, so callers must handle
 * missing values.
 */
package com.solvalin.mall.http.resp

data class GrabRedPacketBean(
    var createTime: String?,
    var id: Int?,
    var memberId: Int?,
    var orderAmount: Int?,
    var orderSn: String?,
    var redPacketAmount: String?,
    var robAmount: String?,
    var robNum: Int?,
    var status: Int?,
    var sumNum: Int?
)
