/*
 * Holds one record's fields, all nullable and defaulting to null, so partial input still
 * constructs.
 */
package com.solvalin.mall.http.resp

data class BalanceInfoItem (
    var changeValue: String? = null,
    var createTime: String? = null,
    var description: String? = null,
    var memberId: Int? = null,
    var memberName: String? = null,
    var state: Int? = null,
    var type: Int? = null
)
