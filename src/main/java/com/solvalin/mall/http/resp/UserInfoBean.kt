/*
 * Holds a member's access and refresh tokens, profile fields and integral balances as mutable
 * properties. It implements Serializable, so every nested bean type must be serializable too.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

class UserInfoBean : Serializable {
    var access_token: String = ""
    var refresh_token: String = ""
    var memberId = 0
    var memberName: String = ""
    /**
     * memberMobile defaults to null while phoneNumber defaults to an empty string.
     */
    var memberMobile: String? = null
    var phoneNumber: String = ""
    var tempVerifyData: TempVerifyData? = null
    var memberDetailBean: MemberBean? = null
    var memberTemplateBean: MemberTemplateBean? = null
    var status = 0
    var timestamp: Long = 0
    var nickName: String = ""
    var headImg: String = ""
    var realName: String = ""
    var isMember = 0
    var memberType = 0
    var sourceId = 0
    var releaseValue = 0f
    var integral = 0f
    var freezeIntegral = 0f
}
