/*
 * Writes paySn always, even when null, and payFrom only when non-null, into a parameter map.
 */
package com.solvalin.mall.compose.vm.repository

class OrderPayInfoRequest(
    private val payFrom: Int?,
    private val paySn: String?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        payFrom?.let { map["payFrom"] = it }
        map["paySn"] = paySn
    }
}
