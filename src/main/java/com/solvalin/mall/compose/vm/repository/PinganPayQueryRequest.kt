/*
 * Puts the paySn value, null included, into a request parameter map.
 */
package com.solvalin.mall.compose.vm.repository

class PinganPayQueryRequest(
    private val paySn: String?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["paySn"] = paySn
    }
}
