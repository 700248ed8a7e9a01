/*
 * Fills a request map for a paged appeal list with a required status, the page number and a page
 * size of 20.
 */
package com.solvalin.mall.compose.vm.repository

internal class MemberStoreAppealListBody(private val status: String, private val pageNum: Int) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["status"] = status
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
