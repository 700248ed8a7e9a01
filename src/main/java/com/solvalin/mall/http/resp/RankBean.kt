/*
 * Holds one rank entry whose five properties are all non-null and read-only.
 */
package com.solvalin.mall.http.resp

data class RankBean(
    val goodsRank: Int,
    val rankId: Int,
    val rankName: String,
    val rankType: Int,
    val typeName: String
)
