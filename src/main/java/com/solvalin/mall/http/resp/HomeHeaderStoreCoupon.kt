/*
 * Immutable value for one store coupon in the home header, with counts, quotas, a validity window
 * and a publish window held as separate fields.
 */
package com.solvalin.mall.http.resp

/**
 * All thirty fields are required and non-null, and every time is kept as a raw string, not a
 * parsed date; as a data class, equal fields mean equal coupons.
 */
data class HomeHeaderStoreCoupon(
    val channel: Int,
    val consumeIntegral: Int,
    val couponContent: String,
    val couponId: Int,
    val couponName: String,
    val couponType: Int,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val description: String,
    val effectiveEnd: String,
    val effectiveStart: String,
    val effectiveTimeType: Int,
    val isPerQuota: Int,
    val isRecommend: Int,
    val limitQuota: Int,
    val limitReceive: Int,
    val plusQualification: Int,
    val publishEndTime: String,
    val publishNum: Int,
    val publishStartTime: String,
    val publishType: Int,
    val publishValue: Int,
    val receivedNum: Int,
    val state: Int,
    val storeId: Int,
    val storeName: String,
    val useStoreScope: Int,
    val useType: Int,
    val usedNum: Int
)
