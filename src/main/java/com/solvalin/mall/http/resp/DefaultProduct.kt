/*
 * Describes one product with its spec values, string prices, stock, pictures and optional
 * promotion fields.
 */
package com.solvalin.mall.http.resp

/**
 * Only buyNum (default 1) and isAddCart (default 0) can be changed after construction.
 */
data class DefaultProduct(
    val actualSales: Int,
    val getSpecValueIds: String,
    val shoppingValue: String,
    val getSpecValues: String,
    val goodsPics: List<String>,
    val marketPrice: String?,
    val productId: Long,
    val productPrice: String,
    val productStock: Int,
    val promotionId: Int? = null,
    val promotionType: Int? = null,
    var buyNum : Int = 1,
    var isAddCart: Int = 0
)
