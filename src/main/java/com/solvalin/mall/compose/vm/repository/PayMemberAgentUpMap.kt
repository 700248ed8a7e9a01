/*
 * Fills a request map with upAgent, and with cityCode and areaCode when they are present.
 */
package com.solvalin.mall.compose.vm.repository

// 支付申请户部
class PayMemberAgentUpMap(private val upAgent: String, private val cityCode: String?, private val areaCode: String?) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["upAgent"] = upAgent
        // A null code adds no key rather than a null value.
        cityCode?.let { map["cityCode"] = cityCode }
        areaCode?.let { map["areaCode"] = areaCode }
    }
}
