/*
 * Bundles a list of GroupBuyGoods with labels and pagination, each of which may be null.
 */
package com.solvalin.mall.http.resp

data class GroupBuyTitleBean(
        var goodsList: List<GroupBuyGoods>? = null,
        var labelList: List<Label>? = null,
        var pagination: Pagination? = null
)
