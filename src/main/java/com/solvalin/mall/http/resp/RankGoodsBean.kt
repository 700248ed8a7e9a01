/*
 * Bundles pagination, rank and type lists; each property defaults to null.
 */
package com.solvalin.mall.http.resp

data class RankGoodsBean(
    var pagination: Pagination? = null,
    var rankList: MutableList<Rank>? = null,
    var typeList: MutableList<Type>? = null
)
