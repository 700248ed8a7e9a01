/*
 * Writes couponId under the couponId key of a request map that the caller supplies.
 */
package com.solvalin.mall.compose.vm.repository

internal class CouponBody(private val couponId: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["couponId"] = couponId
    }
}
