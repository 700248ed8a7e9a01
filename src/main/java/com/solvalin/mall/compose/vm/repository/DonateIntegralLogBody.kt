/*
 * Fills a request map with the given page number and a page size fixed at 20.
 */
package com.solvalin.mall.compose.vm.repository

internal class DonateIntegralLogBody(private val pageNum: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
