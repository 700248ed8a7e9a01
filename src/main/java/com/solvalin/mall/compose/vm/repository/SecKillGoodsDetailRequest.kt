/*
 * Writes productId and promotionId into a parameter map, each only when non-null, so the map may
 * stay unchanged.
 */
package com.solvalin.mall.compose.vm.repository

class SecKillGoodsDetailRequest(
    private val productId: Long?,
    private val promotionId: Int?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        productId?.let { map["productId"] = it }
        promotionId?.let { map["promotionId"] = it }
    }
}
