/*
 * Groups BalanceInfoItem entries with Pagination and a status; every field defaults to null.
 */
package com.solvalin.mall.http.resp

data class BalanceInfoBean (
    var list: List<BalanceInfoItem>? = null,
    var pagination: Pagination? = null,
    var status: Int? = null
)
