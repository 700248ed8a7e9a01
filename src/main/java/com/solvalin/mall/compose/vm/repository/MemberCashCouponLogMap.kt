/*
 * Writes pageNum from the caller and a fixed pageSize of 20 into a request map.
 */
package com.solvalin.mall.compose.vm.repository

// 查询我的返现券使用记录列表
class MemberCashCouponLogMap(private val pageNum: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
