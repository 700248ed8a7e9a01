/*
 * Holds one goods entry whose fields all default to null; goodsPrice is numeric while marketPrice
 * is a String.
 */
package com.solvalin.mall.http.resp

data class RedPacketGoodsItem(
    var goodsId: Long ?= null,
    var goodsImage: String ?= null,
    var goodsName: String ?= null,
    var goodsPrice: Double ?= null,
    var marketPrice: String ?= null,
    var productId: Long ?= null,
    var storeName: String ?= null
)
