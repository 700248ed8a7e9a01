/*
 * Writes pageNum and a constant pageSize of 20 into a request map for a paged list.
 */
package com.solvalin.mall.compose.vm.repository

internal class EquityReleasePageListBody(private val pageNum: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
