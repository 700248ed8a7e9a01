/*
 * Fills a request map with a label id and a page number, paging at a fixed 20 items per page.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class IntegralGoodsListRequest(private val labelId: String, private val pageNum: Int) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["labelId"] = labelId
        it["pageNum"] = pageNum
        it["pageSize"] = 20
    }
}
