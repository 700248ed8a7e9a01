/*
 * Pairs a category id with its name; both default to null.
 */
package com.solvalin.mall.http.resp

data class RankCategoryBean(
    var categoryId: Int? = null,
    var categoryName: String? = null
)
