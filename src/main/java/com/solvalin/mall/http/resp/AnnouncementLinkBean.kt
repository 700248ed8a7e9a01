/*
 * Link data; all three fields are non-null and have no defaults.
 */
package com.solvalin.mall.http.resp

data class AnnouncementLinkBean(
    val info: Any,
    val link_type: String,
    val link_value: String
)
