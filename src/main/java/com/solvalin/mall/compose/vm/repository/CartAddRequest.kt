/*
 * Writes a product id and a quantity, both as numbers, into a request parameter map.
 */
package com.solvalin.mall.compose.vm.repository

internal class CartAddRequest(
    private val productId: Long,
    private val number: Int
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["productId"] = productId
        it["number"] = number
    }

}
