/*
 * Fills a request map with a fixed os value of android and, when it is non-null, storeId.
 */
package com.solvalin.mall.compose.vm.repository

internal class MallStoreIndexMap(private val storeId: String?) : (HashMap<String, Any>) -> (Unit) {

    override fun invoke(map: HashMap<String, Any>) {

        map.put("os", "android")

        storeId?.let { map.put("storeId", it) }
    }
}
