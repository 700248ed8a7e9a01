/*
 * Carries one page of article items, its pagination and a status code.
 */
package com.solvalin.mall.http.resp

data class ArticleListBean(
    val list: List<ArticleListItem>,
    val pagination: Pagination,
    val status: Int
)
