/*
 * Groups RedPacketGoodsItem entries with Pagination and a status; every field defaults to null.
 */
package com.solvalin.mall.http.resp

data class RedPacketGoodsBean(
    var list: List<RedPacketGoodsItem> ?= null,
    var pagination: Pagination ?= null,
    var status: Int ?= null
)
