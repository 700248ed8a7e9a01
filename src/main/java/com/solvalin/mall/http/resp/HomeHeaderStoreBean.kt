/*
 * Immutable home header store block; every field except data must be present and non-null.
 */
package com.solvalin.mall.http.resp

data class HomeHeaderStoreBean(
    val admin_icon: String,
    val admin_text: String,
    val data: HomeHeaderStoreData?,
    val id: Int,
    val is_show: Boolean,
    val type: String
)
