/*
 * Copies productId and promotionId into a request parameter map, skipping each key whose value is
 * null.
 */
package com.solvalin.mall.compose.vm.repository

internal class MallSpellDetailRequest(private val productId: Long?, private val promotionId: Int?) : (HashMap<String, Any>) -> (Unit) {

    override fun invoke(map: HashMap<String, Any>) {

        productId?.let { map.put("productId", it) }
        promotionId?.let { map.put("promotionId", it) }
    }
}
