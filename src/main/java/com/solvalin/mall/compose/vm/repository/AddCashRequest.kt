/*
 * Puts cash account details, including the ID card, into a request parameter map. Every field is
 * required, so each key is always written, even when its string is empty.
 */
package com.solvalin.mall.compose.vm.repository

internal class AddCashRequest(
    private val accountCode: String,
    private val accountName: String,
    private val idCard: String,
    private val accountNumber: String,
    private val bankName: String,
    private val code: String
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["accountCode"] = accountCode
        it["accountName"] = accountName
        it["idCard"] = idCard
        it["accountNumber"] = accountNumber
        it["bankName"] = bankName
        it["code"] = code
        // The same fixed source value is written on every call.
        it["codeSource"] = "3"
    }

}
