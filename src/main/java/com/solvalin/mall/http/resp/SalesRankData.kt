/*
 * Immutable rank record that pairs a category with its list of Goods and display fields.
 */
package com.solvalin.mall.http.resp

data class SalesRankData(
    val backgroundImage: String,
    val categoryId: Int,
    val categoryName: String,
    val description: String,
    val goodsList: List<Goods>,
    val rankId: Int,
    val rankName: String
)
