/*
 * One goods entry: ids, image, name, brief, sale count and two prices held as strings, all
 * nullable.
 */
package com.solvalin.mall.http.resp

data class LadderGroupBuyGoodsBean(
    var goodsBrief: String? = null,
    var goodsId: Long? = null,
    var goodsImage: String? = null,
    var goodsName: String? = null,
    var groupId: Int? = null,
    var productId: Long? = null,
    var productPrice: String? = null,
    var saleNum: Int? = null,
    var spellPrice: String? = null
)
