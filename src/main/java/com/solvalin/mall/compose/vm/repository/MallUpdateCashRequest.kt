/*
 * Fills a request map with the account id, name and number, adding each only when it is non-null,
 * so a missing value leaves its key out instead of sending null.
 */
package com.solvalin.mall.compose.vm.repository

internal class MallUpdateCashRequest(
    private val accountId: String?,
    private val accountName: String?,
    private val accountNumber: String?) : (HashMap<String, Any>) -> (Unit) {

    override fun invoke(map: HashMap<String, Any>) {

        accountId?.let { map.put("accountId", it) }
        accountName?.let { map.put("accountName", it) }
        accountNumber?.let { map.put("accountNumber", it) }
    }
}
