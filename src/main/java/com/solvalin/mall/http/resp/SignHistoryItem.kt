/*
 * One sign history entry with its count, date, title and type, each nullable.
 */
package com.solvalin.mall.http.resp

data class SignHistoryItem(
        var count: String?,
        var date: String?,
        var title: String?,
        var type: Int?
)
