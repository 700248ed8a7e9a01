/*
 * Mutable order-confirmation holder where every property is nullable and defaults to null, so it
 * builds without arguments and readers must null-check each field.
 */
package com.solvalin.mall.http.resp

data class ConfirmIntegralOrderBean(
    var cashAmount: Double? = null,
    var integralAmount: Double? = null,
    var integralList: Any? = null,
    var integralScale: String? = null,
    var isVatInvoice: Boolean? = null,
    var isVirtualGoods: Int? = null,
    var memberIntegral: Double? = null,
    var product: ConfirmIntegralOrderProduct? = null,
    var reserveNameList: List<Any>? = null,
    var storeId: Int? = null,
    var storeName: String? = null
)
