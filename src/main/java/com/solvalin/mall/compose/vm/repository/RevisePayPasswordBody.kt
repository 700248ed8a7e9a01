/*
 * Maps phone, code and pwd to the request keys memberMobile, verifyCode and payPwd, in that order.
 */
package com.solvalin.mall.compose.vm.repository

// 重置支付密码
class RevisePayPasswordBody(private val phone: String, private val code: String, private val pwd: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["memberMobile"] = phone
        map["verifyCode"] = code
        map["payPwd"] = pwd
    }
}
