/*
 * Lets a logged-in user change the login password by requesting an SMS code for the stored mobile
 * number and submitting the code with a new password entered twice. Clicks call into
 * AccountViewModel, and its responseLiveData reports each result as a pair of request name and
 * success flag, which onDataObserver uses to update the screen. A successful SMS request starts a
 * 60 second countdown on the code button. A successful password change logs the user out, posts an
 * EventBus event and closes the screen.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView

import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.core.widget.ViewValidator
import com.solvalin.mall.App
import com.solvalin.mall.R
import com.solvalin.mall.compose.vm.AccountViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityReviseLoginPwdBinding

import org.greenrobot.eventbus.EventBus

// Runs the action on click, ignoring repeated clicks within spaceTime milliseconds
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
    // Because hash starts at 0, the first click normally runs at once. After that, for example
    // with spaceTime 500, clicks at 1000 ms and 1600 ms run but one at 1300 ms is dropped. Dropped
    // clicks do not reset lastClickTime.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this@clickDelay.hashCode() != hash) {
            hash = this@clickDelay.hashCode()
            lastClickTime = System.currentTimeMillis()
            action()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            action()
        }
    }
}

class ReviseLoginPwdActivity : CommonActivity<ActivityReviseLoginPwdBinding>() {

    /**
     * Holds the latest countdown so onDestroy can cancel it.
     */
    private var timerCount: ReviseLoginPwdActivity.TimerCount? = null

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ReviseLoginPwdActivity::class.java))
        }
    }

    private val accountViewModel by ViewModelLazy(
        AccountViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val validator by lazy {
        ViewValidator(viewBinding.tvSubmit)
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        viewBinding.codeBtn.clickDelay {
            // Returns without a request when there is no stored user info or mobile number.
            val info = ConfigLoader.dataStoreConfig.userInfoLiveData.value ?: return@clickDelay
            val phone = info.memberDetailBean?.memberMobile ?: return@clickDelay
            accountViewModel.getUpdateInfoSmsCode(phone, "1")
        }

        viewBinding.tvSubmit.clickDelay {
            if (!accountViewModel.reviseLoginPassword(
                    viewBinding.code,
                    viewBinding.etPassword,
                    viewBinding.etOncePassword
                )
            ) {
                return@clickDelay
            }
            // Blocks further submits while the request is in flight, and shows a progress label in
            // place of the button text. The observer's reviseLoginPassword branch restores both.
            // When validation returns false, the button is left unchanged.
            viewBinding.tvSubmit.isEnabled = false
            viewBinding.tvSubmit.text = "正在修改..."
        }

        viewBinding.showPassword1.clickDelay {
            // A true flag means the text is currently masked. This click shows it as plain text,
            // flips the flag and swaps the icon.
            if (showPassword1) {
                viewBinding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // Changing the transformation method resets the cursor, so this moves it back to
                // the end of the text.
                viewBinding.etPassword.setSelection(viewBinding.etPassword.text.length)
                showPassword1 = !showPassword1
                viewBinding.showPassword1.setImageResource(R.mipmap.icon_hide_pwd)
            } else {
                viewBinding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                viewBinding.etPassword.setSelection(viewBinding.etPassword.text.length)
                showPassword1 = !showPassword1
                viewBinding.showPassword1.setImageResource(R.mipmap.icon_show_pwd)
            }
        }
        // Same toggle as above, for the confirmation field and its own flag.
        viewBinding.showPassword2.clickDelay {
            if (showPassword2) {
                viewBinding.etOncePassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                viewBinding.etOncePassword.setSelection(viewBinding.etOncePassword.text.length)
                showPassword2 = !showPassword2
                viewBinding.showPassword2.setImageResource(R.mipmap.icon_hide_pwd)
            } else {
                viewBinding.etOncePassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                viewBinding.etOncePassword.setSelection(viewBinding.etOncePassword.text.length)
                showPassword2 = !showPassword2
                viewBinding.showPassword2.setImageResource(R.mipmap.icon_show_pwd)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Hands this activity to the view model before any observer or request runs.
        accountViewModel.onCreate(this)
    }

    var showPassword1 = true
    var showPassword2 = true
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }

        val info = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        info?.apply {
            val phone = memberDetailBean?.memberMobile
            if (phone != null) {
                // Masks indexes 3 to 6 inclusive, so "13812345678" becomes "138****5678". A number
                // shorter than 7 characters would make replaceRange throw.
                viewBinding.phone.text = phone.replaceRange(3..6, "****")
            }
        }

        // Each password field keeps EditTextFilter and is capped at 20 characters.
        viewBinding.etPassword.filters =
            arrayOf<InputFilter>(EditTextFilter(), InputFilter.LengthFilter(20))
        viewBinding.etOncePassword.filters =
            arrayOf<InputFilter>(EditTextFilter(), InputFilter.LengthFilter(20))
    }

    override fun onDataObserver() {
        // Clears earlier rules, then ties the three fields' non-blank checks to the submit button
        // before execute runs them.
        validator.clear()
        validator.add(
            ViewValidator.ValidationModel(viewBinding.etOncePassword) {
                it.text.isNotBlank()
            }
        )
        validator.add(
            ViewValidator.ValidationModel(viewBinding.code) {
                it.text.isNotBlank()
            }
        )
        validator.add(
            ViewValidator.ValidationModel(viewBinding.etPassword) {
                it.text.isNotBlank()
            }
        )
        validator.execute()

        // The first value of each pair names the finished request, and the second reports whether
        // it succeeded.
        accountViewModel.responseLiveData.observe(this) {
            when (it.first) {
                "getUpdateInfoSmsCode" -> {
                    "验证码已经发送到您的手机".anyToast()
                    timerCount = TimerCount(viewBinding.codeBtn)
                    timerCount?.start()
                }
                "reviseLoginPassword" -> {
                    viewBinding.tvSubmit.isEnabled = true
                    viewBinding.tvSubmit.text = "确定"
                    // On success the session is ended and "change_pwd" is broadcast before this
                    // screen closes, so other subscribers can react to the logout.
                    if (it.second) {
                        App.logout()
                        EventBus.getDefault().post("change_pwd")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks and keeps the button disabled until the count ends.
     */
    class TimerCount constructor(private val mButton: TextView) :
        CountDownTimer(
            60000,
            1000
        ) {
        override fun onFinish() {
            // Restores the original label and enables the button so a new code can be requested.
            mButton.setText(R.string.login_code_content)
            mButton.isEnabled = true
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
            mButton.isEnabled = false
            // Whole seconds left are zero-padded below 10, so 9500 ms gives 9, which is shown as
            // "09".
            val num = (millisUntilFinished / 1000).toInt()
            mButton.text = mButton.context.getString(
                R.string.login_code_loading, if (num < 10) "0$num" else
                    num.toString()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they do not update the button after the activity is gone.
        timerCount?.cancel()
    }
}
