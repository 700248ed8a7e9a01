/*
 * Holds one page of cash log entries with paging data and a status code.
 */
package com.solvalin.mall.http.resp

data class CashLogBean(
        var list: MutableList<CashLogItem>? = null,
        var pagination: Pagination? = null,
        var status: Int? = null
)
