/*
 * Holds one page of grab-red-packet history: the entries in list, plus paging fields such as
 * pageNum, pageSize, pages and total.
 */
package com.solvalin.mall.http.resp

/**
 * Every property is nullable and mutable, so a missing list or paging flag reads as null.
 */
data class GrabRedPacketHistoryBean(
    var endRow: Int?,
    var hasNextPage: Boolean?,
    var hasPreviousPage: Boolean?,
    var isFirstPage: Boolean?,
    var isLastPage: Boolean?,
    var list: MutableList<GrabRedPacketHistoryBeanItem>?,
    var navigateFirstPage: Int?,
    var navigateLastPage: Int?,
    var navigatePages: Int?,
    var navigatepageNums: MutableList<Int>?,
    var nextPage: Int?,
    var pageNum: Int?,
    var pageSize: Int?,
    var pages: Int?,
    var prePage: Int?,
    var size: Int?,
    var startRow: Int?,
    var total: Int?
)
