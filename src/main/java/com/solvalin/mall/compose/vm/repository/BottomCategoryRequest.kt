/*
 * Adds the category id to a parameter map under "categoryId1", but only when it is not null.
 */
package com.solvalin.mall.compose.vm.repository

internal class BottomCategoryRequest(
    private val categoryId: String?,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        categoryId?.let {
            map["categoryId1"] = it
        }
    }
}
