/*
 * Puts payMethodSource and paySn into the map, null or not, together with the fixed source "app"
 * and type 1.
 */
package com.solvalin.mall.compose.vm.repository

internal class IntegralPayMethodParams(
    private val payMethodSource: String?,
    private val paySn: String?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map.put("payMethodSource", payMethodSource)
        map.put("paySn", paySn)
        map.put("source", "app")
        map.put("type", 1)
    }
}
