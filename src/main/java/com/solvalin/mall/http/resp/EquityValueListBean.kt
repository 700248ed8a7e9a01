/*
 * Holds one page of EquityValueItem results together with its paging counters, row bounds and
 * navigation flags.
 */
package com.solvalin.mall.http.resp

/**
 * No field has a default, so direct construction must pass every argument; navigatepageNums is
 * typed only as Any?.
 */
data class EquityValueListBean(
    var endRow: Int?,
    var hasNextPage: Boolean?,
    var hasPreviousPage: Boolean?,
    var isFirstPage: Boolean?,
    var isLastPage: Boolean?,
    var list: List<EquityValueItem>?,
    var navigateFirstPage: Int?,
    var navigateLastPage: Int?,
    var navigatePages: Int?,
    var navigatepageNums: Any?,
    var nextPage: Int?,
    var pageNum: Int?,
    var pageSize: Int?,
    var pages: Int?,
    var prePage: Int?,
    var size: Int?,
    var startRow: Int?,
    var total: Int?
)
