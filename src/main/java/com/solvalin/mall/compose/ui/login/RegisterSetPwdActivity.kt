/*
 * Screen where a user sets a login password and a pay password after an SMS code check. start
 * passes the account and the mobile number as extras, and initView shows them. The get-code,
 * submit and pay-password-visibility views each get a listener object built with the view, fresh
 * Ref holders, 500L and this activity. initData watches AccountViewModel's verifyCode: on true it
 * toasts and starts a 60-second countdown on the get-code button. hidePwd switches a field between
 * plain and masked text.
 */
package com.solvalin.mall.compose.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.vm.AccountViewModel
import com.solvalin.mall.databinding.AcRegisterSetPwdBinding
import com.solvalin.mall.ext.startTimeCount
import kotlin.jvm.internal.Ref

/**
 * 设置登录密码和支付密码（短信验证）
 */
class RegisterSetPwdActivity : CommonActivity<AcRegisterSetPwdBinding>() {

    companion object {
        fun start(context: Context, phoneOrAccount: String?, memberMobile: String?) {
            context.startActivity(
                Intent(context, RegisterSetPwdActivity::class.java)
                    .putExtra("phoneOrAccount", phoneOrAccount)
                    .putExtra("memberMobile", memberMobile)
            )
        }
    }

    internal val accountViewModel by viewModel<AccountViewModel>()
    /**
     * Lazy, so the intent is read on first use after the activity is set up; the value is null if
     * the extra was not passed.
     */
    internal val phoneOrAccount by lazy { intent.getStringExtra("phoneOrAccount") }
    internal val memberMobile by lazy { intent.getStringExtra("memberMobile") }

    /**
     * true：确认支付密码当前为隐藏状态
     */
    internal var payPwd2Hide = true
    /**
     * Null until the first code is sent. It is kept so a new countdown can cancel the running one
     * and onDestroy can stop the last one.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewBinding.ivBack.clickDelay { finish() }
        viewBinding.tvUserName.text = phoneOrAccount
        viewBinding.tvPhoneMobile.text = memberMobile
        // Each listener gets its own IntRef and LongRef, so the three views share no counter
        // state.
        viewBinding.tvGetCode.setOnClickListener(SendCodeClickListener(viewBinding.tvGetCode, Ref.IntRef(), Ref.LongRef(), 500L, this))
        viewBinding.tvLogin.setOnClickListener(SubmitClickListener(viewBinding.tvLogin, Ref.IntRef(), Ref.LongRef(), 500L, this))
        viewBinding.etPayPwd2Hide.setOnClickListener(Pwd2VisibilityClickListener(viewBinding.etPayPwd2Hide, Ref.IntRef(), Ref.LongRef(), 500L, this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        accountViewModel.onCreate(this)
        accountViewModel.verifyCode.observe(this) {
            if (it) {
                "验证码已经发送到您的手机".anyToast()
                // Cancelling first stops two timers from writing to the same button when a code is
                // requested again.
                countDownTimer?.cancel()
                // The countdown runs 60 * 1000 ms in total, in steps of 1000 ms.
                countDownTimer = viewBinding.tvGetCode.startTimeCount(60 * 1000, 1000)
            }
        }
    }

    /**
     * hide 为 true 时显示明文，否则隐藏
     */
    fun hidePwd(hide: Boolean, editText: EditText, imageView: ImageView) {
        // The icons are the reverse of the text state: icon_hide_pwd is shown while the text is
        // plain, and icon_show_pwd while it is masked.
        if (hide) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            imageView.setImageResource(R.mipmap.icon_hide_pwd)
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            imageView.setImageResource(R.mipmap.icon_show_pwd)
        }
        // Puts the cursor back at the end of the text after the switch.
        editText.setSelection(editText.text.length)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep updating the button of a destroyed screen.
        countDownTimer?.cancel()
    }
}
