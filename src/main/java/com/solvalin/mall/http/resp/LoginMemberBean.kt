/*
 * Carries a member's fixed identity fields plus a mutable check flag, and is Java-serializable.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

data class LoginMemberBean(
    val memberId: String,
    val memberName: String,
    val memberAvatar: String,
    val memberMobile: String,
    var check: Boolean
) : Serializable
