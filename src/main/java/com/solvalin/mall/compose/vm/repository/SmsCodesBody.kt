/*
 * Writes mobile and type into a request map, matching the keys written by SmsAuthCodeBody.
 */
package com.solvalin.mall.compose.vm.repository

// 验证码
class SmsCodesBody(private val mobile: String, private val type: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["mobile"] = mobile
        map["type"] = type
    }
}
