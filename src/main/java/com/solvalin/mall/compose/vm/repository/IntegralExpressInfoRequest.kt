/*
 * Puts the order number and delivery id into a caller-supplied request map, unchanged, under keys
 * matching the property names.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class IntegralExpressInfoRequest(private val orderSn: String, private val deliverId: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["orderSn"] = orderSn
        it["deliverId"] = deliverId
    }
}
