/*
 * Builds an order list query map. It always sends current with a fixed page size of 20. It adds
 * orderState, evaluateState, keyword and time only when each is non-null.
 */
package com.solvalin.mall.compose.vm.repository

class OrderListRequest(
    private val orderState: Int?,
    private val evaluateState: Int?,
    private val keyword: String?,
    private val current: Int,
    private val time: Int?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        orderState?.let { map["orderState"] = it }
        evaluateState?.let { map["evaluateState"] = it }
        if (keyword != null) map["keyword"] = keyword
        map["current"] = current
        map["pageSize"] = 20
        time?.let { map["time"] = it }
    }
}
