/*
 * Holds one order's details as mutable properties, every one nullable and defaulting to null, so
 * an instance can be built with no arguments and any field never set stays null. Fields typed Any?
 * accept a value of any type, and readers must check and cast it before use.
 */
package com.solvalin.mall.http.resp

/**
 * As a data class, equals, hashCode, toString and copy cover all constructor properties, so
 * changing any var after insertion into a hash-based set or map changes its hash.
 */
data class IntegralOrderInfoBean(
    var autoReceiveTime: String? = null,
    var cashAmount: String? = null,
    var createTime: String? = null,
    var deliverMobile: Any? = null,
    var deliverName: Any? = null,
    var deliverType: Int? = null,
    var expressCode: Any? = null,
    var expressId: Any? = null,
    var expressName: Any? = null,
    var expressNumber: String? = null,
    var finishTime: Any? = null,
    var integral: String? = null,
    var invoiceInfo: Any? = null,
    var invoiceStatus: Int? = null,
    var isGenerateFacesheet: Int? = null,
    var isVirtualGoods: Int? = null,
    var memberName: String? = null,
    var orderId: Int? = null,
    var isOwnShop: Int? = null,
    var orderLogList: List<OrderLog>? = null,
    var orderProductList: List<OrderProduct>? = null,
    var orderRemark: String? = null,
    var orderReserveList: List<Any>? = null,
    var orderSn: String? = null,
    var orderState: Int? = null,
    var orderStateValue: String? = null,
    var paySn: String? = null,
    var payState: String? = null,
    var payStateValue: String? = null,
    var paymentCode: String? = null,
    var paymentName: String? = null,
    var receiverAddress: String? = null,
    var receiverMobile: String? = null,
    var receiverName: String? = null,
    var refuseReason: Any? = null,
    var refuseRemark: Any? = null,
    var servicePhone: String? = null,
    var storeId: String? = null,
    var storeName: String? = null,
    var deliverFlag: Int? = null
)
