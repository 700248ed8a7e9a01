/*
 * Fills a request parameter map for a withdrawal with the target account, the amount as a string
 * and the pay password. All five values are required and are always written.
 */
package com.solvalin.mall.compose.vm.repository

internal class ApplyWithdrawRequest(
    private val accountId: String,
    private val accountName:String,
    private val accountNumber:String,
    private val cashAmount:String,
    private val payPwd:String,
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["accountId"] = accountId
        it["accountName"] = accountName
        it["accountNumber"] = accountNumber
        it["cashAmount"] = cashAmount
        it["payPwd"] = payPwd
    }

}
