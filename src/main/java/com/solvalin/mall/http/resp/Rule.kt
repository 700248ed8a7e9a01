/*
 * Mutable record where every field defaults to null, so it can be built with no arguments.
 */
package com.solvalin.mall.http.resp

data class Rule(
    var joinGroupNum: Int? = null,
    var ladderLevel: Int? = null,
    var ladderPrice: String? = null,
    var ruleId: Int? = null
)
