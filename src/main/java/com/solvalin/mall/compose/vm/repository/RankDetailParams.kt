/*
 * Puts rankId into the given map, storing null as it is.
 */
package com.solvalin.mall.compose.vm.repository

internal class RankDetailParams(private val rankId: String?) :
    (HashMap<String, Any?>) -> Unit {
        override fun invoke(map: HashMap<String, Any?>) {
       map.put("rankId",rankId)
    }
}
