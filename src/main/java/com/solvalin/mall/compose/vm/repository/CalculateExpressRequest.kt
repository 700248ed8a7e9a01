/*
 * Puts a product id and a city code, both as strings, into a request parameter map.
 */
package com.solvalin.mall.compose.vm.repository

internal class CalculateExpressRequest(
    private val productId: String,
    private val cityCode: String
) : (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["productId"] = productId
        it["cityCode"] = cityCode
    }

}
