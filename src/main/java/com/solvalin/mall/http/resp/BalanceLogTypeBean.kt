/*
 * Read-only total, desc and type, each nullable and defaulting to null.
 */
package com.solvalin.mall.http.resp

data class BalanceLogTypeBean(
	val total: String? = null,
    val desc: String? = null,
    val type: Int? = null
)
