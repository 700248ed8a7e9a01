/*
 * Fills a caller-supplied request map with the five constructor strings, each under a key named
 * like its parameter.
 */
package com.solvalin.mall.compose.vm.repository

// ********************** 登录注册 **********************

class AddPwdBody(
    private val memberName: String,
    private val memberMobile: String,
    private val loginPwd: String,
    private val payPwd: String,
    private val code: String
) : (HashMap<String, Any>) -> Unit {

    /**
     * Changes the map in place and returns nothing; a key already in the map is overwritten.
     */
    override fun invoke(map: HashMap<String, Any>) {
        map["memberName"] = memberName
        map["memberMobile"] = memberMobile
        map["loginPwd"] = loginPwd
        map["payPwd"] = payPwd
        map["code"] = code
    }
}
