/*
 * Puts orderProductId into the given map, even when it is null.
 */
package com.solvalin.mall.compose.vm.repository

internal class OrderProductDetailParams(private val orderProductId: String?) :
    (HashMap<String, Any?>) -> Unit {
      override fun invoke(map: HashMap<String, Any?>) {
        map.put("orderProductId",orderProductId)
    }
}
