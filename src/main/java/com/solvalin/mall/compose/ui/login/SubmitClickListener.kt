/*
 * Throttles clicks like the other listeners, then checks the member mobile and each form field in
 * order and calls setPwd only if every check passes. The first failure stops the check and shows a
 * toast, and an empty field shows its own hint text as the message.
 */
package com.solvalin.mall.compose.ui.login

import android.text.TextUtils
import android.view.View
import com.sysavan.library.core.util.anyToast
import kotlin.jvm.internal.Ref

/**
 * 校验输入并提交登录密码和支付密码 监听事件（防重复点击）
 */
class SubmitClickListener(private val targetView: View, private val lastHash: Ref.IntRef, private val lastClickTime: Ref.LongRef, private val spaceTime: Long,private val owner: RegisterSetPwdActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (targetView.hashCode() != lastHash.element) {
            lastHash.element = targetView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        // This runs before any field check, so a missing mobile blocks submission even when the
        // form is complete.
        if (TextUtils.isEmpty(owner.memberMobile)) {
            "数据异常，请稍后再试".anyToast()
            return
        }
        // Inputs are trimmed, so a field that holds only spaces counts as empty.
        val loginPwd=owner.viewBinding.etLoginPwd1.text.toString().trim()
        if (TextUtils.isEmpty(loginPwd)) {
            owner.viewBinding.etLoginPwd1.hint.toString().anyToast()
            return
        }
        val loginPwdConfirm=owner.viewBinding.etLoginPwd2.text.toString().trim()
        if (TextUtils.isEmpty(loginPwdConfirm)) {
            owner.viewBinding.etLoginPwd2.hint.toString().anyToast()
            return
        }
        // The trimmed values are compared, so " abc" and "abc " count as equal.
        if (loginPwd!=loginPwdConfirm) {
            "两次登陆密码输入不一致".anyToast()
            return
        }
        val payPwd=owner.viewBinding.etPayPwd1.text.toString().trim()
        if (TextUtils.isEmpty(payPwd)) {
            owner.viewBinding.etPayPwd1.hint.toString().anyToast()
            return
        }
        val payPwdConfirm=owner.viewBinding.etPayPwd2.text.toString().trim()
        if (TextUtils.isEmpty(payPwdConfirm)) {
            owner.viewBinding.etPayPwd2.hint.toString().anyToast()
            return
        }
        if (payPwd!=payPwdConfirm) {
            "两次支付密码输入不一致".anyToast()
            return
        }
        val code=owner.viewBinding.etCode.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            owner.viewBinding.etCode.hint.toString().anyToast()
            return
        }
        // The confirm values are sent, and at this point they equal the first entries.
        // memberMobile was checked above, so it is not empty when it is placed into the string
        // here.
        owner.accountViewModel.setPwd(owner,"${owner.phoneOrAccount}","${owner.memberMobile}",loginPwdConfirm,payPwdConfirm,code)
    }
}
