/*
 * Writes the invite code into a request map under the key "inviteCode".
 */
package com.solvalin.mall.compose.vm.repository

// 邀请码获取会员名
class InviteCodeGetMemberNameMap(private val inviteCode: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["inviteCode"] = inviteCode
    }
}
