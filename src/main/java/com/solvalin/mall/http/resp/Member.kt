/*
 * Plain data holder whose five nullable fields all default to null, so it can be built with no
 * arguments.
 */
package com.solvalin.mall.http.resp

data class Member(
    var isLeader: Int? = null,
    var memberAvatar: String? = null,
    var memberId: Int? = null,
    var memberName: String? = null,
    var spellTeamId: Int? = null
)
