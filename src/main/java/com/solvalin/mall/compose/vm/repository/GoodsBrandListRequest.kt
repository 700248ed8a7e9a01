/*
 * Acts as a function that fills a caller-supplied map with brand-list paging parameters, with
 * pages fixed at 30 items.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class GoodsBrandListRequest(private val categoryId: String?, private val pageNum: Int) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        // A null categoryId leaves that key out entirely.
        categoryId?.let { cate ->
            it["categoryId"] = cate
        }
        it["pageNum"] = pageNum
        it["pageSize"] = 30
    }
}
