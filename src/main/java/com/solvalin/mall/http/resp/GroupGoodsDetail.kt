/*
 * Holds one group-buy goods detail record as a plain data carrier with no logic of its own. Prices
 * and the start and end times are strings, while distanceEndTime is a Long, so callers parse or
 * format them themselves.
 */
package com.solvalin.mall.http.resp

/**
 * Every property is a nullable var that defaults to null, so an instance can be built with no
 * arguments and any field left unset stays null. stock is typed Any? and so can hold a value of
 * any type. The data class equals, hashCode, toString and copy cover all properties.
 */
data class GroupGoodsDetail(
    var buyLimit: Int? = null,
    var cycle: Int? = null,
    var distanceEndTime: Long? = null,
    var endTime: String? = null,
    var goodsId: Long? = null,
    var goodsImage: String? = null,
    var goodsName: String? = null,
    var isCanBuy: Boolean? = null,
    var isSimulateGroup: Int? = null,
    var isSimulateGroupValue: String? = null,
    var leaderDiscount: String? = null,
    var leaderIsPromotion: Int? = null,
    var leaderIsPromotionValue: String? = null,
    var leaderPrice: String? = null,
    var productId: Long? = null,
    var productPrice: String? = null,
    var purchasedNum: Int? = null,
    var requiredNum: Int? = null,
    var saleNum: Int? = null,
    var specValues: String? = null,
    var spellGoodsId: Int? = null,
    var spellId: Int? = null,
    var spellLabelId: Int? = null,
    var spellLabelName: String? = null,
    var spellName: String? = null,
    var spellPrice: String? = null,
    var spellStock: Int? = null,
    var spellTeamNum: Int? = null,
    var startTime: String? = null,
    var state: Int? = null,
    var stock: Any? = null,
    var storeId: Int? = null,
    var storeName: String? = null
)
