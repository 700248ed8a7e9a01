/*
 * Screen for changing the member name, confirmed by an SMS code. The name and mobile fields are
 * prefilled from the stored user info. The get-code button asks the view model to send a code for
 * "updateMemberName". When verifyCode reports success, a 60-second countdown starts on that
 * button. Commit sends the trimmed name and code through editMemberInfo, and the single timer is
 * cancelled before each restart and on destroy.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcSetAccountNameBinding
import com.solvalin.mall.ext.startTimeCount

class SetAccountNameActivity : CommonActivity<AcSetAccountNameBinding>() {
    private val personViewModel: PersonViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private var countDownTimer: CountDownTimer? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay { finish() }
        viewBinding.tvAccountName.setText((ConfigLoader.dataStoreConfig.userInfoLiveData.value)?.memberTemplateBean?.memberName)
        // Moves the cursor to the end of the prefilled name; an empty or missing name gives length
        // 0.
        viewBinding.tvAccountName.setSelection(viewBinding.tvAccountName.length())
        viewBinding.tvAccountName.requestFocus()
        ((ConfigLoader.dataStoreConfig.userInfoLiveData.value)?.memberTemplateBean?.memberMobile)?.let {
            viewBinding.tvUseMobile.setText(it)
        }
        viewBinding.tvGetCode.clickDelay {
            val phone = viewBinding.tvUseMobile.text.toString().trim()
            // With no stored mobile the field stays empty, so no code is requested.
            if (TextUtils.isEmpty(phone)) {
                "数据错误，请稍后再试".anyToast()
                return@clickDelay
            }
            personViewModel.SMSAuthCode(phone, "updateMemberName")
        }

        viewBinding.tvCommit.clickDelay {
            val name = viewBinding.tvAccountName.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                // The field's own hint doubles as the error message.
                viewBinding.tvAccountName.hint.toString().anyToast()
                return@clickDelay
            }
            val code = viewBinding.etCode.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                viewBinding.etCode.hint.toString().anyToast()
                return@clickDelay
            }
            personViewModel.editMemberInfo("memberName", name, code)
        }

        // The filters are set after the name is prefilled, so they only limit later typing to 20
        // characters.
        viewBinding.tvAccountName.filters =
            arrayOf<InputFilter>(EditTextFilter(), InputFilter.LengthFilter(20))
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        personViewModel.onCreate(this)
        personViewModel.verifyCode.observe(this) { result ->
            if (result) {
                "验证码已经发送到您的手机".anyToast()
                // Cancels any running countdown so two timers never drive the same button.
                countDownTimer?.cancel()
                countDownTimer = viewBinding.tvGetCode.startTimeCount(60000L, 1000L)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it cannot update the button after the screen is gone.
        countDownTimer?.cancel()
    }
}

/**
 * Click listener that ignores repeated clicks on the same view within [spaceTime] milliseconds.
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
    // Each listener keeps its own hash and lastClickTime, so the first click always runs.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (hashCode() != hash) {
            hash = hashCode()
            lastClickTime = System.currentTimeMillis()
            action()
        } else {
            // With the default 500 ms, clicks at 1000 and 1300 run only the first, since 300 ≤
            // 500; a click at 1600 runs again and resets the time.
            if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            action()
        }
    }
}
