/*
 * Carries one nullable member name, which callers must null-check.
 */
package com.solvalin.mall.http.resp

data class InviteCodeGetMemberNameBean(var memberName: String?)
