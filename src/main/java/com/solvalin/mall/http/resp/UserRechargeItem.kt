/*
 * One recharge record with every field nullable; fields typed Any? accept values of any type and
 * give no type checks.
 */
package com.solvalin.mall.http.resp

data class UserRechargeItem(
    var auditRemark: String?,
    var auditTime: String?,
    var auditUser: Any?,
    var beforeMoney: Any?,
    var createTime: String?,
    var id: Int?,
    var laterMoney: Any?,
    var memberId: Int?,
    var memberRemark: String?,
    var money: Double?,
    var orderSn: String?,
    var status: Int?,
    var updateTime: Any?
)
