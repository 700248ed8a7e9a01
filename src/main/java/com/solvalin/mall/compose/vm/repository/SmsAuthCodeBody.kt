/*
 * Puts the mobile and type strings into a request map, using the same keys as SmsCodesBody.
 */
package com.solvalin.mall.compose.vm.repository

// 发送验证码
class SmsAuthCodeBody(private val mobile: String, private val type: String ) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["mobile"] = mobile
        map["type"] = type
    }
}
