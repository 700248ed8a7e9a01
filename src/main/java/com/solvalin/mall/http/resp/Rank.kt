/*
 * Groups a list of goods under one rank; all properties default to null.
 */
package com.solvalin.mall.http.resp

data class Rank(
    var goodsList: MutableList<Goods>? = null,
    var rankId: String? = null,
    var rankName: String? = null
)
