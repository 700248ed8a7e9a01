/*
 * Pairs orderSn with pageUrl; both default to empty strings, never null.
 */
package com.solvalin.mall.http.resp

data class PollRedPacketBean(
    val orderSn: String = "",
    val pageUrl: String = ""
)
