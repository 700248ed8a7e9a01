/*
 * Fills a parameter map with the category id, type id and page number, plus a fixed page size of
 * 20.
 */
package com.solvalin.mall.compose.vm.repository

class RankListRequest(
    private val categoryId: Int,
    private val typeId: Int,
    private val pageNum: Int
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["categoryId"] = categoryId
        map["typeId"] = typeId
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
