/*
 * Immutable value pairing block display fields with an optional, nullable item list.
 */
package com.solvalin.mall.http.resp

data class HomeCouponBean(
    val admin_icon: String,
    val admin_text: String,
    val data: List<HomeCouponItem>?,
    val id: Double,
    val is_show: Boolean,
    val type: String
)
