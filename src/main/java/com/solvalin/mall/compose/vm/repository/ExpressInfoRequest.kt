/*
 * Builds an express lookup map that always holds deliverId and adds the optional ids only when
 * they are present.
 */
package com.solvalin.mall.compose.vm.repository

internal class ExpressInfoRequest(
    private val deliverId: String,
    private val orderSn: String?,
    private val orderProductId: String?
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["deliverId"] = deliverId
        // A null orderSn or orderProductId leaves that key out.
        orderSn?.let {
            map["orderSn"] = orderSn
        }
        orderProductId?.let {
            map["orderProductId"] = orderProductId
        }
    }
}
