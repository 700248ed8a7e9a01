/*
 * Puts productId into the given map, storing null as a value when it is absent.
 */
package com.solvalin.mall.compose.vm.repository

internal class GoodsDetailsParams(private val productId: String?) :
    (HashMap<String, Any?>) -> Unit {
      override fun invoke(map: HashMap<String, Any?>) {
       map.put("productId", productId)
    }
}
