/*
 * Holds a response page: goods entries, labels and pagination, each nullable.
 */
package com.solvalin.mall.http.resp

data class LadderGroupBuyBean(
    var goodsList: MutableList<LadderGroupBuyGoodsBean>? = null,
    var labelList: MutableList<LadderGroupBuyLabel>? = null,
    var pagination: Pagination? = null
)
