/*
 * Writes the product id into a request parameter map as text.
 */
package com.solvalin.mall.compose.vm.repository

internal class ActivityListRequest(
    private val productId: Long?
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        // A null id is written as the text "null", not left out.
        it["productId"] = "$productId"
    }

}
