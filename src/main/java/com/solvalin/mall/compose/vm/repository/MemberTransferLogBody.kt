/*
 * Fills a paged list request with the caller's status filter and page number, and fixes pageSize
 * at 20.
 */
package com.solvalin.mall.compose.vm.repository

// 查询转让记录列表
class MemberTransferLogBody(private val status: Int, private val pageNum: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["status"] = status
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
