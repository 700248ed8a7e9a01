/*
 * Puts the cart id string under "cartIds" in the parameter map.
 */
package com.solvalin.mall.compose.vm.repository

internal class DeleteCartsRequest(
    private val cartIds: String,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["cartIds"] = cartIds
    }
}
