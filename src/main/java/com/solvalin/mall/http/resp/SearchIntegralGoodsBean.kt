/*
 * Holds one page of search results: the item list, its Pagination and a status code.
 */
package com.solvalin.mall.http.resp

/**
 * Every property defaults to null, so a no-argument constructor exists.
 */
data class SearchIntegralGoodsBean(
    var list: List<SearchIntegralGoodsItem>? = null,
    var pagination: Pagination? = null,
    var status: Int? = null,
)
