/*
 * Pairs a list of CompanyBean entries with its Pagination, both non-null.
 */
package com.solvalin.mall.http.resp

data class LogisticsResultBean(
    val list: List<CompanyBean>,
    val pagination: Pagination
)
