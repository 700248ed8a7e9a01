/*
 * Copies the order number and the product info string, unchanged, into a parameter map under their
 * own names.
 */
package com.solvalin.mall.compose.vm.repository

internal class CountReturnMoneyRequest(
    private val orderSn: String,
    private val orderProductInfos: String,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["orderSn"] = orderSn
        map["orderProductInfos"] = orderProductInfos
    }
}
