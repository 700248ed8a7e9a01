/*
 * One upgrade payment record; payAmount is an Int and every field is nullable.
 */
package com.solvalin.mall.http.resp

data class UserUpgradePayItem(
    var agent: Int?,
    var agentDesc: String?,
    var payAmount: Int?,
    var paySn: String?,
    var payTime: String?,
    var payType: String?
)
