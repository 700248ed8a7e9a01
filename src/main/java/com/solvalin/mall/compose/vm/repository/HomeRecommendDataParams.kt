/*
 * Puts os and type into the map, storing any null value as it is.
 */
package com.solvalin.mall.compose.vm.repository

internal class HomeRecommendDataParams(private val os: String?, private val type: String?) :
    (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map.put("os", os)
        map.put("type", type)
    }
}
