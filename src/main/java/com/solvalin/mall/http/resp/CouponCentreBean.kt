/*
 * Pairs the category list with the coupon list; @Keep preserves it under code shrinking.
 */
package com.solvalin.mall.http.resp

import androidx.annotation.Keep

@Keep
data class CouponCentreBean(
    var categoryList: List<CategoryCouponBean>,
    var couponList: List<CouponItem>,
)
