package com.solvalin.mall.http.resp

import java.io.Serializable

// 阶梯团  LadderGroup
data class LadderGroupDetailInfo(
    var needRemainAmount: String? = null,
    var realRemainAmount: String? = null,
    var advanceDeposit: String? = null,
    var remainStartTime: String? = null,
    var remainAmount: String? = null,
    var isRefundDeposit: Boolean? = null,
    var needAdvanceDeposit: String? = null,
    var depositRemainTime: Int? = null,
    var remainEndTime: Long? = null,
    var orderSubState: Int? = null
) : Serializable
