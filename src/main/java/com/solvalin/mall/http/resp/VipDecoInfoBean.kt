/*
 * Immutable pair of non-null decoId and type strings, compared by value.
 */
package com.solvalin.mall.http.resp

data class VipDecoInfoBean(val decoId: String, val type: String)
