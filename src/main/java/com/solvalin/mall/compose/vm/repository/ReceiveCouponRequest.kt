/*
 * Puts a single coupon id number into a request parameter map.
 */
package com.solvalin.mall.compose.vm.repository

class ReceiveCouponRequest(
    private val couponId: Int
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["couponId"] = couponId

    }
}
