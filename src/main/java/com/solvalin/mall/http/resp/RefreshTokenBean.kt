/*
 * Carries a TokenBean with a message and state; timestamp defaults to 0 rather than null.
 */
package com.solvalin.mall.http.resp

data class RefreshTokenBean(
    var data: TokenBean? = null,
    var msg: String? = null,
    var state: Int? = null,
    var timestamp: Long = 0
)
