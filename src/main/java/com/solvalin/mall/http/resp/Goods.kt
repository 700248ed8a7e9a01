/*
 * Immutable response record for one goods item; price and coin amounts are carried as strings.
 */
package com.solvalin.mall.http.resp

data class Goods(
    val goodsBrief: String,
    val goodsId: Long,
    val goodsImage: String,
    val goodsName: String,
    val productId: Long,
    val productPrice: String,
    val rankReason: Any,
    val saleNum: Int,
    val sendCoin: String
)
