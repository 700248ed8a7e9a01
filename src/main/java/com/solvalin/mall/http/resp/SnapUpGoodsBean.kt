/*
 * One page of snap-up goods with its pagination and status; every field defaults to null.
 */
package com.solvalin.mall.http.resp

data class SnapUpGoodsBean(
        var list: List<SnapUpGoodsItem>? = null,
        var pagination: Pagination? = null,
        var status: Int? = null
)
