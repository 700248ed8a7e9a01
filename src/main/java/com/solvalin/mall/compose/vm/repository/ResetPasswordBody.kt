/*
 * Fills a request map and renames parameters to request keys: phone becomes memberMobile, code
 * becomes verifyCode and pwd becomes loginPwd.
 */
package com.solvalin.mall.compose.vm.repository

// ********************** 修改密码 **********************

// 通过验证码重置登陆密码
class ResetPasswordBody(
    private val phone: String,
    private val memberName: String,
    private val code: String,
    private val pwd: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["memberMobile"] = phone
        map["memberName"] = memberName
        map["verifyCode"] = code
        map["loginPwd"] = pwd
    }
}
