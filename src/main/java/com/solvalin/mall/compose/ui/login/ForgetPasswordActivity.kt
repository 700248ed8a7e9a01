/*
 * Runs the forgot-password screen, where the user requests an SMS code for a phone number and then
 * submits that number, the code and a new password. Button handlers check the input locally and
 * pass it to AccountViewModel. The screen reacts to LiveData results: a code-sent result starts a
 * button countdown, and a reset result closes the screen. A ViewValidator tied to the reset button
 * is rebuilt with rules that each of the three fields is non-blank.
 */
package com.solvalin.mall.compose.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.core.widget.ViewValidator
import com.solvalin.mall.R
import com.solvalin.mall.compose.vm.AccountViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityForgetPasswordBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.startTimeCount

class ForgetPasswordActivity : CommonActivity<ActivityForgetPasswordBinding>() {

    companion object {
        /**
         * Opens this screen from any Activity; it needs no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ForgetPasswordActivity::class.java))
        }
    }

    private val accountViewModel by viewModel<AccountViewModel>()

    /**
     * Lazy, so the validator is only built on first use, once viewBinding exists.
     */
    private val validator: ViewValidator by lazy {
        ViewValidator(viewBinding.tvReset)
    }

    /**
     * Kept so a running countdown can be cancelled before a new one starts and when the screen is
     * destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * True while the password is masked, so the first tap reveals it.
     */
    private var showPassword = true

    override fun initEvent(savedInstanceState: Bundle?) {
        viewBinding.codeBtn.clickDelay {
            val phoneNumber = viewBinding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phoneNumber)) {
                viewBinding.etPhone.hint.toString().anyToast()
                return@clickDelay
            }
            // Accept either a mobile number or a landline number
            val isMobile = phoneNumber.isNotBlank() &&
                Regex("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$")
                    .matches(phoneNumber)
            val isTel = phoneNumber.isNotBlank() &&
                Regex("^0\\d{2,3}[- ]?\\d{7,8}").matches(phoneNumber)
            if (!(isMobile || isTel)) {
                "请输入正确的电话号码".anyToast()
                return@clickDelay
            }
            // Sends the purpose tag "forget"; success arrives later through the verifyCode
            // observer.
            accountViewModel.smsCodes(phoneNumber, "forget")
        }
        // Fields are checked in screen order, and only the hint of the first empty one is shown.
        viewBinding.tvReset.clickDelay {
            val phoneNumber = viewBinding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phoneNumber)) {
                viewBinding.etPhone.hint.toString().anyToast()
                return@clickDelay
            }
            val code = viewBinding.code.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                viewBinding.code.hint.toString().anyToast()
                return@clickDelay
            }
            val password = viewBinding.etPassword.text.toString().trim()
            if (TextUtils.isEmpty(password)) {
                viewBinding.etPassword.hint.toString().anyToast()
                return@clickDelay
            }
            // The result comes back through resetPwd, observed in initData.
            accountViewModel.loginForget(phoneNumber, code, password)
        }
        viewBinding.showPassword.clickDelay(200) {
            if (showPassword) {
                viewBinding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // Puts the cursor back at the end of the text after the display mode changes.
                viewBinding.etPassword.setSelection(viewBinding.etPassword.text.length)
                showPassword = !showPassword
                viewBinding.showPassword.setImageResource(R.mipmap.icon_hide_pwd)
            } else {
                viewBinding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                viewBinding.etPassword.setSelection(viewBinding.etPassword.text.length)
                showPassword = !showPassword
                viewBinding.showPassword.setImageResource(R.mipmap.icon_show_pwd)
            }
        }
        // Replaces the whole filter array, limiting the password to 20 characters and applying
        // EditTextFilter. The same array is also set in initView.
        viewBinding.etPassword.filters =
            arrayOf<InputFilter>(EditTextFilter(), InputFilter.LengthFilter(20))
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        viewBinding.etPassword.filters =
            arrayOf<InputFilter>(EditTextFilter(), InputFilter.LengthFilter(20))
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        accountViewModel.onCreate(this)
        // The old timer is cancelled first so that only one 60-second countdown, ticking every
        // second, drives the code button.
        accountViewModel.verifyCode.observe(this) {
            if (it) {
                "验证码已经发送到您的手机".anyToast()
                countDownTimer?.cancel()
                countDownTimer = viewBinding.codeBtn.startTimeCount(60 * 1000L, 1000L)
            }
        }
        accountViewModel.resetPwd.observe(this) {
            // A successful reset ends the screen, so the user goes back to the previous one.
            if (it) {
                "密码重置成功".anyToast()
                finish()
            }
        }
    }

    override fun onDataObserver() {
        // Clearing first keeps repeated calls from adding the same rules again.
        validator.clear()
        validator.add(ViewValidator.ValidationModel(viewBinding.etPhone) { !it.text.isBlank() })
        validator.add(ViewValidator.ValidationModel(viewBinding.code) { !it.text.isBlank() })
        validator.add(ViewValidator.ValidationModel(viewBinding.etPassword) { !it.text.isBlank() })
        validator.execute()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates the button after the activity is destroyed.
        countDownTimer?.cancel()
    }
}
