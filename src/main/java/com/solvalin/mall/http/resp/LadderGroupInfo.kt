package com.solvalin.mall.http.resp

// 阶梯团
data class LadderGroupInfo(
    var realRemainAmount: String?,

    var ladderGroupState: Int?,
    var advanceDeposit: String?,

    var remainStartTime: String?,

    var productId: Long?,

    var remainAmount: String?,

    var groupId: Int?,

    var discount: String?,

    var secondPrice: String?,

    var productPrice: String?,

    var ladderLevel: String?,

    var firstPrice: String?
)
