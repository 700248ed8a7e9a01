/*
 * Holds an order's payment summary: amounts, deal state, goods names and receiver details. Every
 * field is nullable and defaults to null, so partially filled instances can be built.
 */
package com.solvalin.mall.http.resp

/**
 * Amounts are kept as strings, and canUseBalance is typed Any, so it accepts a value of any type.
 */
data class OrderPayInfoBean(
    var alreadyPay: String? = null,
    var balanceAvailable: String? = null,
    var canUseBalance: Any? = null,
    var dealState: Int? = null,
    var goodsNameList: List<String>? = null,
    var needPay: String? = null,
    var orderAmount: String? = null,
    var paySn: String? = null,
    var receiveAddress: String? = null,
    var receiverMobile: String? = null,
    var receiverName: String? = null,
    var redpackPoolAvailable: String? = null
)
