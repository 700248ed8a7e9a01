/*
 * Puts the given mobile string into a request map under the key "mobile".
 */
package com.solvalin.mall.compose.vm.repository

// 判断手机是否已经注册
class CheckMobileMap(private val mobile: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["mobile"] = mobile
    }
}
