/*
 * Carries payment details, and every property defaults to null, so an instance can be built with
 * no arguments.
 */
package com.solvalin.mall.http.resp

data class WxPayInfoBean(
    var actionType: Any? = null,
    var orderId: Any? = null,//订单ID
    var payData: PayData? = null,//没有的时候为null
    var paymentId: Any? = null,
    var rechargeId: Any? = null,//充值记录ID
    var miniapp_path: String? = null,
    var path: String? = null,
    var wx_app_id: String? = null
)
