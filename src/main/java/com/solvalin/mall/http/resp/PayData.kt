/*
 * Carries the fields for a payment request, each a nullable string, including the timestamp.
 */
package com.solvalin.mall.http.resp

data class PayData(
        var appId: String? = null,
        var nonceStr: String? = null,
        var packageValue: String? = null,
        var partnerId: String? = null,
        var prepayId: String? = null,
        var sign: String? = null,
        var timeStamp: String? = null
)
