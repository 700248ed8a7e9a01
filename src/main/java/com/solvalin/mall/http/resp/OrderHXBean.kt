/*
 * Holds one order's product, price, member and store details, each with a non-null default.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * Implements Serializable for standard Java serialization.
 */
data class OrderHXBean(
    var createTime: String="",
    var getEquityValue: Float= 0f,
    var goodsName: String="",
    var orderAmount: Float=0f,
    var orderMemberName: String="",
    var orderSn: String="",
    var productId: Long=0L,
    var productImage: String="",
    var productShowPrice: Float=0f,
    var specValues: String="",
    var storeName: String=""
):Serializable
