/*
 * Fills a payment-method parameter map. payMethodSource is added only when non-null, while paySn,
 * the source "app" and type 1 are always put.
 */
package com.solvalin.mall.compose.vm.repository

internal class PayMethodParams(
    private val payMethodSource: Int?,
    private val paySn: String?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        if (payMethodSource != null) {
            map.put("payMethodSource", payMethodSource)
        }
        map.put("paySn", paySn)
        map.put("source", "app")
        map.put("type", 1)
    }
}
