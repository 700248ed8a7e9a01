/*
 * Nullable id and name pair; data-class equality compares both fields.
 */
package com.solvalin.mall.http.resp

data class TimeListBean(
    var id: Int? = null,
    var name: String? = null
)
