/*
 * Groups coupon lists, amount strings, integral figures and store groups into one mutable data
 * class with no logic of its own.
 */
package com.solvalin.mall.http.resp

/**
 * Every property is a nullable var that defaults to null, so an instance can be built with no
 * arguments and filled in later, and callers must null-check each field before use.
 */
data class ConfirmOrderBean(
    var availableCouponList: List<Coupon>? = null,
    var disabledCouponList: List<Coupon>? = null,
    var integral: Any? = null,
    var integralCashAmount: String? = null,
    var integralList: List<Int>? = null,
    var integralScale: Int? = null,
    var isVatInvoice: Boolean? = null,
    var isVirtualGoods: Int? = null,
    var ladderGroupInfo: LadderGroupInfo? = null,
    var memberIntegral: Double? = null,
    var orderReserveList: List<Any>? = null,
    var presellInfo: Any? = null,
    var promotionType: Int? = null,
    var redpackCouponGoodsFlag: Int? = null,
    var reserveNameList: List<Any>? = null,
    var storeGroupList: List<StoreGroup>? = null,
    var totalAmount: String? = null,
    var totalDiscount: String? = null,
    var cashCoupon: String? = null,
    var isEquityValueGoods: Int? = null,
    var memberEquityValue: Double? = null,
)
