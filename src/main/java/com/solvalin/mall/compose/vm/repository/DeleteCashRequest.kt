/*
 * Adds each non-null account field to its map, which is typed HashMap<String, Any?> unlike the
 * other requests here.
 */
package com.solvalin.mall.compose.vm.repository

internal class DeleteCashRequest(
    private val accountId: String?,
    private val accountName: String?,
    private val accountNumber: String?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        // A null field is left out of the map rather than stored as null.
        accountId?.let {
            map["accountId"] = it
        }
        accountName?.let {
            map["accountName"] = it
        }
        accountNumber?.let {
            map["accountNumber"] = it
        }
    }
}
