/*
 * Holds one record of a coupon list; all four fields are nullable and have no defaults.
 */
package com.solvalin.mall.http.resp

data class CashCouponItem (
    var acount: String?,
    var createTime: String?,
    var desc: String?,
    var opType: Int?
)
