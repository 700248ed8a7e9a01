/*
 * Puts a product id and a quantity into a request map; here the quantity is sent as a string.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class IntegralOrderConfirmRequest(private val productId: String, private val number: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["productId"] = productId
        it["number"] = number
    }

}
