/*
 * Immutable response pairing a mobile number with a member id and avatar.
 */
package com.solvalin.mall.http.resp

class UserNameByMobileBean(
        val mobile: String,
        val memberId: String,
        // 头像链接
        val memberAvatar: String
)
