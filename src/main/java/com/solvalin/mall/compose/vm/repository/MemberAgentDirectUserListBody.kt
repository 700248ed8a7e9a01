/*
 * Builds a paged list request map with three optional filters, agent, orderByType and keyword, and
 * a page size fixed at 20.
 */
package com.solvalin.mall.compose.vm.repository

internal class MemberAgentDirectUserListBody(private val agent: Int?,private val orderByType: Int?, private val keyword: String?,private val  pageNum: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // Each null filter is skipped, so its key is absent rather than null.
        agent?.let {
            map["agent"] = it
        }
        orderByType?.let {
            map["orderByType"] = it
        }
        keyword?.let {
            // The map key is plural, keywords, although the parameter is named keyword.
            map["keywords"] = it
        }
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
