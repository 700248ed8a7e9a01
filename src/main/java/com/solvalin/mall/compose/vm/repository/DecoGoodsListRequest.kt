/*
 * Fills a paged search map with the keyword, decoId, page number and a fixed page size of 20.
 */
package com.solvalin.mall.compose.vm.repository

internal class DecoGoodsListRequest(
    private val keyword: String,
    private val decoId: String,
    private val pageNum: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["keyword"] = keyword
        map["decoId"] = decoId
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
