/*
 * Fills a parameter map with the page number and a fixed page size of 20, adding the store id only
 * when present.
 */
package com.solvalin.mall.compose.vm.repository

class NewGoodsRequest(
    private val storeId: String?,
    private val pageNum: Int
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        if (storeId != null) map["storeId"] = storeId
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
