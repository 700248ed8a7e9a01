/*
 * Models one coupon entry from an HTTP response as a data class, so the generated equals,
 * hashCode, copy and toString cover every constructor field.
 */
package com.solvalin.mall.http.resp

/**
 * Only isReceive and isShowDescription are var; because they are constructor properties, changing
 * either one also changes that instance's equals and hashCode results.
 */
data class CouponItem(
    val couponContent: String,
    val content: String,
    val couponId: Int,
    val couponName: String,
    val couponType: Int,
    val couponTypeValue: String,
    val description: String,
    val effectiveEnd: String,
    val effectiveStart: String,
    val goodsIds: String,
    var isReceive: Int,//是否可领取
    val receivedState: Int,//领取状态
    val isRecommend: Int,//是否推荐
    val limitQuota: Double,//限制额度
    val limitReceive: Int,//是否限制操作一次
    val publishEndTime: String,
    val publishNum: Int,
    val publishStartTime: String,
    val publishValue: String?,
    val randomMax: Any,//红包券特有参数，红包金额随机上限
    val randomMin: Any,//红包券特有参数，红包金额随机下限
    val receivePercent: Int,
    val receivedNum: Int,
    val storeId: Int,
    val storeName: String,
    val useType: Int,
    val useTypeValue: String,
    val couponCode: String,
    val cateIds: String,
    val usedNum: Int,
    val useState: Int,
    val robbedRate: Int,
    val decoId: String?,
    var isShowDescription:Boolean
)
