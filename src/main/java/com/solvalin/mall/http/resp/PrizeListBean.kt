/*
 * Holds one draw record with its member, prize, type, record time and useIntegral.
 */
package com.solvalin.mall.http.resp

/**
 * Every field is a nullable var defaulting to null, so an instance can be built empty and filled
 * later.
 */
data class PrizeListBean(
    var description: String? = null,
    var drawId: Int? = null,
    var isPrize: Int? = null,
    var isPrizeValue: String? = null,
    var memberId: Int? = null,
    var memberName: String? = null,
    var memberNameHide: String? = null,
    var prizeId: Int? = null,
    var prizeName: String? = null,
    var prizeType: Int? = null,
    var prizeTypeValue: String? = null,
    var recordId: Int? = null,
    var recordTime: String? = null,
    var useIntegral: Int? = null
)
