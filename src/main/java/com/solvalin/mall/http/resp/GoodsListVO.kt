/*
 * Describes one goods row with its price, stock, sales and timing. As a data class, it gets
 * equality and copy from all sixteen non-null constructor properties.
 */
package com.solvalin.mall.http.resp

data class GoodsListVO(
    val actualSales: Int,
    val barCode: Any,
    val categoryPath: String,
    val createTime: Any,
    val defaultProductId: Long,
    val goodsId: Long,
    val goodsImage: String,
    val goodsName: String,
    val goodsPrice: Double,
    val goodsStock: Int,
    val isOffline: Any,
    val marketPrice: Double,
    val onlineTime: String,
    val productStockWarningState: Any,
    val state: Int,
    val virtualSales: Int
)
