/*
 * Fills a payment map, taking payType as the caller gives it instead of deriving it from a flag.
 */
package com.solvalin.mall.compose.vm.repository

internal class DoBalancePayRequest(
    private val payMethodSource: Int?,
    private val payType: String,
    private val payMethod: String,
    private val paySn: String,
    private val money: String,
    private val payPwd: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // payMethodSource is added only when it is not null, and the other five keys are always
        // written.
        payMethodSource?.let {
            map["payMethodSource"] = it
        }
        map["payType"] = payType
        map["payMethod"] = payMethod
        map["paySn"] = paySn
        map["money"] = money
        map["payPwd"] = payPwd
    }
}
