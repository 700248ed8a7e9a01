/*
 * Writes a parent order number and a numeric reason id into a request parameter map, keyed by
 * parentSn.
 */
package com.solvalin.mall.compose.vm.repository

internal class CancelOrderRequest(
    private val parentSn: String,
    private val reasonId: Int
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["parentSn"] = parentSn
        it["reasonId"] = reasonId
    }

}
