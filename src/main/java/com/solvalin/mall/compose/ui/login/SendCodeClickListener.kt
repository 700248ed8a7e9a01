/*
 * Requests an SMS verification code for the owner's member mobile on click, dropping clicks on the
 * same view that come too soon after the last accepted one.
 */
package com.solvalin.mall.compose.ui.login

import android.view.View
import com.sysavan.library.core.util.anyToast
import kotlin.jvm.internal.Ref

/**
 * 获取手机验证码 监听事件（防重复点击）
 */
class SendCodeClickListener(private val targetView: View, private val lastHash: Ref.IntRef, private val lastClickTime: Ref.LongRef, private val spaceTime: Long,private val owner: RegisterSetPwdActivity) : View.OnClickListener{
    override fun onClick(view: View?) {
        if (targetView.hashCode() != lastHash.element) {
            lastHash.element = targetView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // With spaceTime 1000, a click 800 ms after the last accepted one returns here, while
            // one at 1200 ms goes through and restarts the window.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        val mobile = owner.memberMobile
        // Without a mobile number no request is sent, and the user only sees an error toast.
        if (mobile != null) {
            owner.accountViewModel.getVerificationCodeByPhone(
                mobile, "sxb", "${owner.phoneOrAccount}"
            )
        } else {
            "数据异常，请稍后再试".anyToast()
        }
    }

}
