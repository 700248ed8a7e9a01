/*
 * Puts the cart ids string, even when null, into a request parameter map.
 */
package com.solvalin.mall.compose.vm.repository

class MoveToCollectionRequest(
    private val cartIds: String?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["cartIds"] = cartIds
    }
}
