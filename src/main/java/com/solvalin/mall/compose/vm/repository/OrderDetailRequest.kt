/*
 * Writes orderSn into a request parameter map, setting the key even when null.
 */
package com.solvalin.mall.compose.vm.repository

class OrderDetailRequest(
    private val orderSn: String?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["orderSn"] = orderSn
    }
}
