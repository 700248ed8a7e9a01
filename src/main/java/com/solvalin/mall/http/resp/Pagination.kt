/*
 * Paging counts: current page, page size and total count, all non-null.
 */
package com.solvalin.mall.http.resp

data class Pagination(
    val current: Int,
    val pageSize: Int,
    val total: Int
)
