/*
 * Holds one search-word record whose eight fields are non-null and have no defaults, so each must
 * be given at construction.
 */
package com.solvalin.mall.http.resp

data class SearchResult(
    val createTime: String,
    val fullPy: String,
    val resource: Int,
    val searchFrequency: Int,
    val searchGoodsNum: Int,
    val simplePy: String,
    val wordsContent: String,
    val wordsId: Int
)
