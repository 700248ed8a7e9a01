/*
 * Writes an order number and an order product id, both as strings, into a request parameter map.
 */
package com.solvalin.mall.compose.vm.repository

internal class ApplyInfoRequest(
    private val orderSn: String,
    private val orderProductId: String
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["orderSn"] = orderSn
        it["orderProductId"] = orderProductId
    }

}
