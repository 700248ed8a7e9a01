/*
 * Adds the integer upAgent value to a request map, replacing any earlier entry under that key.
 */
package com.solvalin.mall.compose.vm.repository

// 机构商申请 户部牌照申请
// 户部牌照申请资质查询
class MemberAgentUpCheckConditionMap(private val upAgent: Int) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["upAgent"] = upAgent
    }
}
