/*
 * Puts the details of a cash account into a request parameter map, adding the bank name only when
 * it is given.
 */
package com.solvalin.mall.compose.vm.repository

internal class AddCashAccountRequest(
    private val accountCode: String,
    private val accountNumber: String,
    private val accountName: String,
    private val code: String,
    private val bankName: String?
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["accountCode"] = accountCode
        it["accountNumber"] = accountNumber
        it["accountName"] = accountName
        it["code"] = code
        bankName?.let {  t -> it["bankName"] = t }
        // This fixed source value is written on every call, whatever the arguments are.
        it["codeSource"] = "3"
    }

}
