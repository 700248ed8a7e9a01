/*
 * Supplies the single orderSn parameter to a caller-supplied request map.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class IntegralOrderDetailRequest(private val orderSn: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["orderSn"] = orderSn
    }

}
