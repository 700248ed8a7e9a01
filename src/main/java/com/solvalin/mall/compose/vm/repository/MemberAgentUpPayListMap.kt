/*
 * Adds the caller's page number and a fixed page size of 20 to a request map.
 */
package com.solvalin.mall.compose.vm.repository

// 支付申请户部机构列表
// 我的户部列表
class MemberAgentUpPayListMap(private val pageNum: Int) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
