/*
 * Wraps one page of sign history items with its pagination and a status; all fields are nullable.
 */
package com.solvalin.mall.http.resp

data class SignHistoryBean(
        var list: List<SignHistoryItem>?,
        var pagination: Pagination?,
        var status: Int?
)
