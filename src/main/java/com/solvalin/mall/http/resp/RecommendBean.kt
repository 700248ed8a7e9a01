/*
 * Wraps a list of RecommendItem with a Pagination and an Int status; all three fields are
 * required.
 */
package com.solvalin.mall.http.resp

data class RecommendBean(
    val list: List<RecommendItem>,
    val pagination: Pagination,
    val status: Int
)
