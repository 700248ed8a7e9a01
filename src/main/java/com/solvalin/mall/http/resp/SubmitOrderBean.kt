/*
 * Carries paySn and needPay from an order submission, both nullable and null by default.
 */
package com.solvalin.mall.http.resp

data class SubmitOrderBean(
    var paySn : String? = null,
    var needPay : Boolean? = null
)
