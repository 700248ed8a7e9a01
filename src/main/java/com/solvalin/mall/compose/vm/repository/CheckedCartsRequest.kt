/*
 * Writes the cart id string and the checked value, as an Int, into a parameter map.
 */
package com.solvalin.mall.compose.vm.repository

internal class CheckedCartsRequest(
    private val cartIds: String,
    private val checked: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["cartIds"] = cartIds
        map["checked"] = checked
    }
}
