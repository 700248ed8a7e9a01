/*
 * Builds store-list query parameters: an optional category and keyword, a page counter sent as a
 * string, 20 items per page and sort "0".
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class StoreListMap(
    private val categoryIds: String?,
    private val current: Int,
    private val keyword: String?
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        // categoryIds is sent under the singular key "categoryId", and only when it is non-null.
        categoryIds?.let { c ->
            it["categoryId"] = c
        }
        it["current"] = current.toString()
        it["pageSize"] = 20
        it["sort"] = "0"
        keyword?.let{ k->
            it["keyword"] = k
        }
    }
}
