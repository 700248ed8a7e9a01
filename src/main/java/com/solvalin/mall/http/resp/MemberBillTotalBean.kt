package com.solvalin.mall.http.resp

/**
 * description ：佣金统计
 */
data class MemberBillTotalBean(
    var alreadyBonusTotal: Double?,
    var waitBonusTotal: Double?,
)
