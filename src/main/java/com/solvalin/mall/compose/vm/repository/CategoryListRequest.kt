/*
 * Fills a paged request map with the category id, the page index and a fixed page size of 20.
 */
package com.solvalin.mall.compose.vm.repository

internal class CategoryListRequest(
    private val categoryId: String,
    private val index: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["categoryId1"] = categoryId
        it["pageNum"] = index
        it["pageSize"] = 20
    }

}
