/*
 * Payment response; payData is a String, the other four fields untyped.
 */
package com.solvalin.mall.http.resp

data class AliPayInfoBean(
    var actionType: Any? = null,
    var orderId: Any? = null,
    var payData: String? = null,
    var paymentId: Any? = null,
    var rechargeId: Any? = null
)
