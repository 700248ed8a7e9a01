/*
 * Writes a goods id and a spec value id string into a caller-supplied request map; both values
 * pass through unchanged.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class IntegralMallProductInfoRequest(
    private val integralGoodsId: String,
    private val specValueIds: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["integralGoodsId"] = integralGoodsId
        it["specValueIds"] = specValueIds
    }

}
