/*
 * Holds a user profile as ten nullable, mutable properties; privilege keeps its items untyped as
 * Any.
 */
package com.solvalin.mall.http.resp

data class WxOpenUserInfo(
    var city: String?,
    var country: String?,
    var headimgurl: String?,
    var language: String?,
    var nickname: String?,
    var openid: String?,
    var privilege: List<Any>?,
    var province: String?,
    var sex: Int?,
    var unionid: String?
)
