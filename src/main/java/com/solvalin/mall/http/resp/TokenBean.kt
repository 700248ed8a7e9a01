/*
 * Keeps two nullable token strings under snake_case property names.
 */
package com.solvalin.mall.http.resp

data class TokenBean(
    var access_token: String? = null,
    var refresh_token: String? = null
)
