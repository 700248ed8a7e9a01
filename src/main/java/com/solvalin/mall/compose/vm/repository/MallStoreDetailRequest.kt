/*
 * Puts storeId into a request parameter map, adding nothing when storeId is null.
 */
package com.solvalin.mall.compose.vm.repository

internal class MallStoreDetailRequest(private val storeId: String?) : (HashMap<String, Any>) -> (Unit) {

    override fun invoke(map: HashMap<String, Any>) {

        storeId?.let { map.put("storeId", it) }
    }
}
