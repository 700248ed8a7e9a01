/*
 * Holds one group-buy goods entry from a response, with every field nullable and null by default.
 */
package com.solvalin.mall.http.resp

/**
 * Prices and discounts are kept as strings rather than numbers, and the ids mix Long and Int
 * types.
 */
data class GroupBuyGoods(
        var goodsBrief: String? = null,
        var goodsId: Long? = null,
        var goodsImage: String? = null,
        var goodsName: String? = null,
        var leaderDiscount: String? = null,
        var leaderPrice: String? = null,
        var productId: Long? = null,
        var productPrice: String? = null,
        var requiredNum: Int? = null,
        var specValues: String? = null,
        var spellDiscount: String? = null,
        var spellGoodsId: Int? = null,
        var spellId: Int? = null,
        var spellPrice: String? = null,
        var spellStock: Int? = null
)
