/*
 * Wraps nullable snap-up time items with a status and an untyped pagination value.
 */
package com.solvalin.mall.http.resp

data class SnapUpTimeBean(
    var list: MutableList<SnapUpTimeItem>? = null,
    var pagination: Any? = null,
    var status: Int? = null
)
