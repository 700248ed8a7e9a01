/*
 * Fills a request map with the account id, name, number and bank name, adding each only when
 * non-null.
 */
package com.solvalin.mall.compose.vm.repository

internal class MallUpdateCashWithBankRequest(
    private val accountId: String?,
    private val accountName: String?,
    private val accountNumber: String?,
    private val bankName: String?,
    private val code: String
) : (HashMap<String, Any>) -> (Unit) {

    override fun invoke(map: HashMap<String, Any>) {

        accountId?.let { map.put("accountId", it) }
        accountName?.let { map.put("accountName", it) }
        accountNumber?.let { map.put("accountNumber", it) }
        bankName?.let { map.put("bankName", it) }
        // code is non-nullable, so it is always written, even when every other field is absent.
        map.put("code", code)
    }
}
