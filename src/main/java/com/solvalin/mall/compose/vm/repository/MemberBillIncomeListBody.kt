/*
 * Adds an optional type filter and paging, with the page size fixed at 20, to a request map.
 */
package com.solvalin.mall.compose.vm.repository

internal class MemberBillIncomeListBody(private val type: String?,private val pageNum: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // When type is null, no type key is written at all.
        type?.let {
            map["type"] = it

        }
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
