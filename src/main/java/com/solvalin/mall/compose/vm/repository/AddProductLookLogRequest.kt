/*
 * Puts a product id into a request parameter map when one is present.
 */
package com.solvalin.mall.compose.vm.repository

internal class AddProductLookLogRequest(
    private val productId: Long?
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        // With a null id, the map is left unchanged.
        productId?.also { id -> it["productId"] = id }
    }

}
