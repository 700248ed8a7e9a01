/*
 * Puts the order number under "orderSn" in a parameter map, replacing any earlier value.
 */
package com.solvalin.mall.compose.vm.repository

internal class ConfirmOrderHexiaoRequest(
    private val orderSn: String,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["orderSn"] = orderSn
    }
}
