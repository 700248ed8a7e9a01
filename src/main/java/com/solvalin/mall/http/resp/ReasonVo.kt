/*
 * One reason entry, with every field nullable and defaulting to null.
 */
package com.solvalin.mall.http.resp

/**
 * isInner and isShow are Int flags, while needVoucher is a nullable Boolean.
 */
data class ReasonVo(
    var content: String? = null,
    var createAdminId: Int? = null,
    var createTime: String? = null,
    var isInner: Int? = null,
    var isShow: Int? = null,
    var needVoucher: Boolean? = null,
    var reasonId: Int? = null,
    var sort: Int? = null,
    var type: Int? = null
)
