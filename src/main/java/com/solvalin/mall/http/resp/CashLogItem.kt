/*
 * Describes a single cash log entry: amounts, fee, receiving account, timing, state and an
 * optional product.
 */
package com.solvalin.mall.http.resp

/**
 * Amounts and times stay strings; state is an integer code beside its text form stateValue, and
 * every property defaults to null.
 */
data class CashLogItem(
        var applyTime: String? = null,
        var cashAmount: String? = null,
        var cashId: Int? = null,
        var cashSn: String? = null,
        var failReason: String? = null,
        var finishTime: String? = null,
        var receiveAccount: String? = null,
        var receiveBank: String? = null,
        var receiveName: String? = null,
        var receiveType: String? = null,
        var serviceFee: String? = null,
        var state: Int? = null,
        var stateValue: String? = null,
        var pic: String? = null,
        var productId: String? = null,
        var productPic: String? = null,
        var goodsName: String? = null
)
