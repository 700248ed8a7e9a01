/*
 * Describes one coupon item as an immutable value; most fields, including counts and times, are
 * held as strings.
 */
package com.solvalin.mall.http.resp

/**
 * Only couponId and couponType are Int, while isReceive, receivePercent and useType are Double;
 * every field is non-null.
 */
data class HomeCouponItem(
    val couponContent: String,
    val couponId: Int,
    val couponName: String,
    val couponType: Int,
    val couponTypeValue: String,
    val effectiveEnd: String,
    val effectiveStart: String,
    val effectiveTimeType: String,
    val isRecommend: String,
    val limitQuota: String,
    val limitReceive: String,
    val publishEndTime: String,
    val publishNum: String,
    val publishStartTime: String,
    val publishType: String,
    val publishTypeValue: String,
    val publishValue: String,
    val receivedNum: String,
    val remainNum: String,
    val state: String,
    val stateValue: String,
    val storeId: String,
    val storeName: String,
    val usedNum: String,
    val description: String,
    val isReceive: Double,
    val receivePercent: Double,

    val useType: Double,
    val useTypeValue: String


)
