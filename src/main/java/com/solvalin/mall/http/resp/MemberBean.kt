/*
 * Holds a member's profile, balance and integral figures as a Serializable data class, plus a
 * gender label computed from the numeric gender code.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

data class MemberBean(
    val balance: Double,
    var gender: Int,
    val genderValue: String,
    val isLoginPwd: Int,
    val isMerchant: Int,
    val isPayPwd: Int,
    var memberAvatar: String,
    var memberBirthday: String,
    val memberEmail: String,
    val memberId: String,
    val memberIntegral: Double,
    val memberMobile: String,
    val memberName: String,
    var memberNickName: String,
    var memberTrueName: String,
    val registerTime: String,
    val state: Int,
    val userGrade: Int,
    val stateValue : String,
    val removeEndTime : String?,
    val releaseValue: Float?,
    val integral: Float?,
    val freezeIntegral: Float?,
    val headImg: String?,
    val realName: String?
): Serializable {

    /**
     * Declared in the body, so equals, copy and toString ignore it; each read recomputes from
     * gender, e.g. 2 yields 女 and 0 yields 保密.
     */
    var sex: String = ""
        get() {
            return when (gender) {
                1 -> "男"
                2 -> "女"
                else -> {
                    "保密"
                }
            }
        }
}
