/*
 * Fills a payment map in the same way as DoAliPayRequest, with payType derived from the balance
 * flag.
 */
package com.solvalin.mall.compose.vm.repository

internal class DoWxPayRequest(
    private val payMethodSource: Int?,
    private val isChooseBalance: Boolean,
    private val payMethod: String,
    private val paySn: String,
    private val money: String,
    private val payPwd: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // The key is left out when payMethodSource is null.
        payMethodSource?.let {
            map["payMethodSource"] = it
        }
        // For example, isChooseBalance = true gives "BALANCE+APP" and false gives "APP".
        map["payType"] =
            if (isChooseBalance) {
                "BALANCE+APP"
            } else {
                "APP"
            }
        map["payMethod"] = payMethod
        map["paySn"] = paySn
        map["money"] = money
        map["payPwd"] = payPwd
    }
}
