/*
 * Token and identity fields kept in snake_case; every field is nullable and mutable.
 */
package com.solvalin.mall.http.resp

data class WxOpenIdResp(
    var access_token: String?,
    var expires_in: Int?,
    var openid: String?,
    var refresh_token: String?,
    var scope: String?,
    var unionid: String?
)
