/*
 * Holds a halt message's title, content, time and user as nullable strings.
 */
package com.solvalin.mall.http.resp

data class HaltMessageBean(
    var halt_content: String?,
    var halt_time: String?,
    var halt_title: String?,
    var halt_user: String?
)
