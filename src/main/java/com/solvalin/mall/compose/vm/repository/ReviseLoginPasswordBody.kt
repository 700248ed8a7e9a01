/*
 * Writes code under the key verifyCode and pwd under loginPwd in the caller's request map.
 */
package com.solvalin.mall.compose.vm.repository

// 修改信息更新登陆密码
class ReviseLoginPasswordBody(private val code: String, private val pwd: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["verifyCode"] = code
        map["loginPwd"] = pwd
    }
}
