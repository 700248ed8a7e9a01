/*
 * Writes the collect flag as a Boolean and the product id string into a parameter map.
 */
package com.solvalin.mall.compose.vm.repository

internal class EditFollowProductRequest(
    private val isCollect: Boolean,
    private val productIds: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["isCollect"] = isCollect
        it["productIds"] = productIds
    }
}
