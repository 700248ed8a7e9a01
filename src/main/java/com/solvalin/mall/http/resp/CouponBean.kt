/*
 * Holds one page of coupon items with its pagination and a status code.
 */
package com.solvalin.mall.http.resp

data class CouponBean(
        val list: List<CouponItem>,
        val pagination: Pagination,
        val status: Int
)
