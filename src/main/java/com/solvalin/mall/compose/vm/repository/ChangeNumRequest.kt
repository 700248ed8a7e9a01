/*
 * Puts a cart id and its new number into a parameter map, replacing any earlier values.
 */
package com.solvalin.mall.compose.vm.repository

internal class ChangeNumRequest(
    private val cartId: String,
    private val number: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["cartId"] = cartId
        map["number"] = number
    }
}
