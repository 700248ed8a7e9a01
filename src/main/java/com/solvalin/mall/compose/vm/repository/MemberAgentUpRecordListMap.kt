/*
 * Paging callback that writes the caller's pageNum and a hard-coded pageSize of 20 into the
 * request map.
 */
package com.solvalin.mall.compose.vm.repository

// 查询机构申请记录列表
class MemberAgentUpRecordListMap(private val pageNum: Int) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
