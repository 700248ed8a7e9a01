/*
 * Fills a request map with the money and remark strings, overwriting any existing entries under
 * those keys.
 */
package com.solvalin.mall.compose.vm.repository

// 申请充值
class ApplyRechargeBody(private val money: String, private val remark: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["money"] = money
        map["remark"] = remark
    }
}
