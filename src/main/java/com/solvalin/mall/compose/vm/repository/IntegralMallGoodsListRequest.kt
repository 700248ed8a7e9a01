/*
 * Fills a request map with a search keyword, a sort mode and a page number, plus a fixed page size
 * of 20; the sort integer passes through unchanged.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class IntegralMallGoodsListRequest(
    private val keyword: String,
    private val sort: Int,
    private val pageNum: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["keyword"] = keyword
        it["sort"] = sort
        it["pageNum"] = pageNum
        it["pageSize"] = 20
    }

}
