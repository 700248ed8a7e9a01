/*
 * Builds the parameters for one page of a balance list, filtered by state.
 */
package com.solvalin.mall.compose.vm.repository

internal class BalanceListRequest(
    private val state: Int,
    private val current: Int
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["state"] = state
        it["current"] = current
        // The page size is fixed at 20 records per page.
        it["pageSize"] = 20
    }

}
