/*
 * Writes the order number into a request map under "orderSn" as its only parameter.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class IntegralOrderDeleteRequest(private val orderSn: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["orderSn"] = orderSn
    }
}
