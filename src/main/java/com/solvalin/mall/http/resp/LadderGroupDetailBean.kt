/*
 * Holds one response record as a mutable data class with no logic; every field is nullable and
 * defaults to null, so callers must handle absent values.
 */
package com.solvalin.mall.http.resp

/**
 * Since every parameter has a default, a no-argument constructor exists; equals, hashCode and copy
 * cover every field.
 */
data class LadderGroupDetailBean(
    var advanceDeposit: String? = null,
    var balanceTime: Int? = null,
    var buyLimitNum: Int? = null,
    var currentLadderLevel: Int? = null,
    var currentPrice: String? = null,
    var discountType: Int? = null,
    var distanceEndTime: Long? = null,
    var endTime: String? = null,
    var goodsBrief: String? = null,
    var goodsId: Long? = null,
    var goodsImage: String? = null,
    var goodsName: String? = null,
    var groupId: Int? = null,
    var isCanBuy: Boolean? = null,
    var isRefundDeposit: Int? = null,
    var joinedNum: Int? = null,
    var productId: Long? = null,
    var productPrice: String? = null,
    var purchasedNum: Int? = null,
    var ruleList: MutableList<Rule>? = null,
    var specValues: String? = null,
    var startTime: String? = null,
    var storeId: Int? = null,
    var storeName: String? = null
)
