/*
 * Holds one page of CashCouponItem records plus paging data such as page number, size, total and
 * first, last, next and previous page values. Every field is nullable.
 */
package com.solvalin.mall.http.resp

data class CashCouponList (
    var endRow: Int?,
    var hasNextPage: Boolean?,
    var hasPreviousPage: Boolean?,
    var isFirstPage: Boolean?,
    var isLastPage: Boolean?,
    var list: List<CashCouponItem>?,
    var navigateFirstPage: Int?,
    var navigateLastPage: Int?,
    var navigatePages: Int?,
    var navigatepageNums: List<Int>?,
    var nextPage: Int?,
    var pageNum: Int?,
    var pageSize: Int?,
    var pages: Int?,
    var prePage: Int?,
    var size: Int?,
    var startRow: Int?,
    var total: Int?
)
