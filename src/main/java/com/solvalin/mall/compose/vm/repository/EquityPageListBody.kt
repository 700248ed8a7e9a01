/*
 * Adds paging to a request map: pageNum as passed in, with pageSize always 20.
 */
package com.solvalin.mall.compose.vm.repository

internal class EquityPageListBody(private val pageNum: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
