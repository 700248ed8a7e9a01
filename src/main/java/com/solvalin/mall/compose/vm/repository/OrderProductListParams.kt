/*
 * Puts orderSn and orderProductId into the map; each key is written even when its value is null.
 */
package com.solvalin.mall.compose.vm.repository

internal class OrderProductListParams(
    private val orderSn: String?,
    private val orderProductId: String?
) :
    (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map.put("orderSn", orderSn)
        map.put("orderProductId", orderProductId)
    }
}
