/*
 * Five nullable fields with no defaults, so every argument must be passed; description accepts a
 * value of any type.
 */
package com.solvalin.mall.http.resp

data class MemberAgentUpHistoryItem(

    var agent: Int?,
    var agentDesc: String?,
    var createTime: String?,
    var description: Any?,
    var opType: Int?

)
