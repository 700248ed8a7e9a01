/*
 * Writes an order number and a numeric cancel reason id into a request parameter map.
 */
package com.solvalin.mall.compose.vm.repository

internal class CancelIntegralOrderRequest(
    private val orderSn: String,
    private val reasonId: Int
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["orderSn"] = orderSn
        it["reasonId"] = reasonId
    }

}
