/*
 * Fills a payment request map for buying a red packet from the account balance.
 */
package com.solvalin.mall.compose.vm.repository

internal class BuyRedPacketRequest(
    private val payMethod: String,
    private val paySn: String,
    private val money: String,
    private val payPwd: String
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        // The payment type and the method source are fixed, so only the four arguments change
        // between calls.
        it["payType"] = "BALANCE"
        it["payMethod"] = payMethod
        it["payMethodSource"] = 3
        it["paySn"] = paySn
        it["money"] = money
        it["payPwd"] = payPwd
    }
}
