/*
 * Copies six string transfer fields into a caller-supplied request map, each under a key named
 * like its parameter.
 */
package com.solvalin.mall.compose.vm.repository

// 转让申请
class MemberTransferBody(
    private val payeeMobile: String,
    private val payeeMemberId: String,
    private val money: String,
    private val code: String,
    private val payPwd: String,
    private val remark: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["payeeMobile"] = payeeMobile
        map["payeeMemberId"] = payeeMemberId
        // money is passed through as text, and this class does no parsing or range check on it.
        map["money"] = money
        map["code"] = code
        map["payPwd"] = payPwd
        map["remark"] = remark
    }
}
