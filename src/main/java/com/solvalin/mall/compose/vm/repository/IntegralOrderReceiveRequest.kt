/*
 * Supplies orderSn to a caller-supplied request map; no other keys are written.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

/**
 * 确认收货
 * @orderSn	String	订单编号
 */
class IntegralOrderReceiveRequest(private val orderSn: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["orderSn"] = orderSn
    }

}
