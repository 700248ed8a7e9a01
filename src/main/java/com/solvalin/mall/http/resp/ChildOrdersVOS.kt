/*
 * Child-order response model covering store, invoice and product lines; every field is nullable
 * and null by default.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * Serializing an instance needs each listed product and any invoiceInfo value to be Serializable
 * too.
 */
data class ChildOrdersVOS(
    var activityDiscountAmount: Double? = null,
    var invoiceInfo: Any? = null,
    var invoiceStatus: Int? = null,
    var invoiceStatusValue: String? = null,
    var orderId: Int? = null,
    var orderProductListVOList: List<OrderProductListVO>? = null,
    var orderSn: String? = null,
    var servicePhone: String? = null,
    var storeId: String? = null,
    var isOwnShop: Int? = null,
    var storeLogo: String? = null,
    var storeName: String? = null
) : Serializable
