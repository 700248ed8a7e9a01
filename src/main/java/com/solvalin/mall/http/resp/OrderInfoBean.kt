/*
 * Holds one order's details as a flat set of nullable, mutable properties. Nested lists carry the
 * child orders and the order logs, and an optional ladder-group detail sits alongside them. Every
 * property defaults to null, so any subset can be filled, and the type can be written with Java
 * serialization.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin on the JVM also generates a no-argument
 * constructor. Equality, hashCode and copy cover all properties, so changing a var alters
 * hashCode. No serialVersionUID is declared, so adding or removing a property changes the computed
 * one. Serialization also needs every referenced value, including those held in the Any?
 * properties, to be Serializable.
 */
data class OrderInfoBean(
    var activityDiscountAmount: Double? = null,
    var actualPayment: String? = null,
    var cashCoupon: String? = null,
    var autoReceiveTime: String? = null,
    var balanceAmount: String? = null,
    var cancelTime: String? = null,
    var childOrdersVOS: List<ChildOrdersVOS>? = null,
    var createTime: String? = null,
    var deliverMobile: Any? = null,
    var deliverName: Any? = null,
    var deliverType: Int? = null,
    var evaluateState: Int? = null,
    var finishTime: String? = null,
    var fullDiscountAmount: String? = null,
    var integralCashAmount: String? = null,
    var invoice: Any? = null,
    var isManyStore: Boolean? = null,
    var isVirtualGoods: Int? = null,
    var ladderGroupDetailInfo: LadderGroupDetailInfo? = null,
    var lockState: Int? = null,
    var memberEmail: Any? = null,
    var memberName: String? = null,
    var orderId: Int? = null,
    var orderLogs: List<OrderLog>? = null,
    var orderRemark: String? = null,
    var orderReserveList: List<Any?>? = null,
    var orderSn: String? = null,
    var orderState: Int? = null,
    var orderStateValue: String? = null,
    var orderSubState: Int? = null,
    var orderType: Int? = null,
    var orderTypeValue: String? = null,
    var parentSn: String? = null,
    var payAmount: Double? = null,
    var paySn: String? = null,
    var payState: String? = null,
    var payStateValue: String? = null,
    var paymentCode: String? = null,
    var paymentName: String? = null,
    var platformVoucherAmount: String? = null,
    var presellInfo: Any? = null,
    var receiverAddress: String? = null,
    var receiverAreaInfo: String? = null,
    var receiverMobile: String? = null,
    var receiverName: String? = null,
    var refuseReason: String? = null,
    var refuseRemark: Any? = null,
    var remainTime: Long? = null,
    var robOrder: Int? = null,
    var storeVoucherAmount: String? = null,
    var totalExpress: String? = null,
    var totalMoney: String? = null,
    var tradeSn: String? = null,
    var useRedpackCouponMoney: Any? = null,
    var voucherPrice: Any? = null,
    var redpackPoolAmount: String? = null,
    var isSxbOrder: Int? = null,
    var deliverFlag: Int? = null,
    var supplierId: String? = null
) : Serializable
