/*
 * Fills a request map with order state and order number filters, plus paging fixed at 20 per page.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class IntegralOrderListRequest(
    private val orderState: String,
    private val orderSn: String,
    private val pageIndex: Int
): (HashMap<String, Any>) -> Unit{
    override fun invoke(it: HashMap<String, Any>) {
        it["orderState"] = orderState
        it["orderSn"] = orderSn
        // pageIndex is sent under the key "pageNum".
        it["pageNum"] = pageIndex
        it["pageSize"] = 20
    }

}
