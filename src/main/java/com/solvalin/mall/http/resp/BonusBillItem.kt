/*
 * One bonus bill entry with amount, money, integral, order and source details; every field is
 * nullable, so absent values need null checks.
 */
package com.solvalin.mall.http.resp

data class BonusBillItem(
    var amount: String?,
    var createTime: String?,
    var incomeNo: String?,
    var incomeStatus: Int?,
    var incomeType: Int?,
    var incomeTypeDesc: String?,
    var integral: String?,
    var money: String?,
    var orderNo: String?,
    var sourceType: Int?,
    var sourceTypeDesc: String?,
    var sourceMemberName: String?,
)
