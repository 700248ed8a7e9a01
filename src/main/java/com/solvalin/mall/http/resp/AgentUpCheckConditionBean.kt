/*
 * Mutable holder of current and target counts and amounts plus a finish status; every field is
 * nullable, and equality compares the fields one by one.
 */
package com.solvalin.mall.http.resp

data class AgentUpCheckConditionBean(
    var baodanAmount: String?,
    var conditionDesc: String?,
    var directNum: Int?,
    var finishStatus: Int?,
    var joinFee: Int?,
    var targetBaodanAmount: Int?,
    var targetDirectAgent: Int?,
    var targetDirectAgentDesc: String?,
    var targetDirectNum: Int?
)
