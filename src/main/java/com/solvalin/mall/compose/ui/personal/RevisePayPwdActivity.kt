/*
 * Runs the screen for changing the payment password after an SMS check. initView masks the stored
 * mobile number and wires the two show/hide toggles, and initEvent sends the SMS request and the
 * submit request through AccountViewModel. onDataObserver enables submit only while all three
 * fields are filled, and it routes each response by its operation name: an SMS reply starts a
 * 60-second countdown on the code button, and a revise reply restores the submit button and closes
 * the screen on success. onDestroy cancels any running countdown.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.core.widget.ViewValidator
import com.solvalin.mall.R
import com.solvalin.mall.compose.vm.AccountViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityRevisePayPwdBinding

class RevisePayPwdActivity : CommonActivity<ActivityRevisePayPwdBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RevisePayPwdActivity::class.java))
        }
    }

    /**
     * Counts down 60 seconds in 1-second ticks, keeping the button disabled, and re-enables it
     * with its original label when the countdown finishes.
     */
    class TimerCount(private val mButton: TextView) :
        CountDownTimer(60 * 1000.toLong(), 1000.toLong()) {

        override fun onFinish() {
            mButton.setText(R.string.login_code_content)
            mButton.isEnabled = true
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
            mButton.isEnabled = false
            // Integer division truncates, so 9400 ms becomes 9, which is then padded to "09".
            val s = (millisUntilFinished / 1000).toInt()
            mButton.text = mButton.context.getString(
                R.string.login_code_loading, if (s < 10) "0$s" else s.toString()
            )
        }
    }

    /**
     * The timer is kept here so that onDestroy can stop it.
     */
    private var timerCount:TimerCount? = null

    private val accountViewModel: AccountViewModel by ViewModelLazy(
        AccountViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun initEvent(savedInstanceState: Bundle?) {
        // If there is no cached user or no mobile number, the click does nothing and no SMS
        // request is made.
        viewBinding.codeBtn.clickDelay {
            val phone =
                ConfigLoader.dataStoreConfig.userInfoLiveData.value ?: return@clickDelay
            accountViewModel.getUpdateInfoSmsCode(
                phone.memberDetailBean?.memberMobile ?: return@clickDelay,
                "2"
            )
        }
        viewBinding.tvSubmit.clickDelay {
            // The button is locked only when revisePayPassword returns true, and the
            // "revisePayPassword" response in onDataObserver unlocks it again.
            if (accountViewModel.revisePayPassword(
                    ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberDetailBean?.memberMobile ?: return@clickDelay,
                    viewBinding.code, viewBinding.etPassword, viewBinding.etOncePassword)) {
                viewBinding.tvSubmit.isEnabled = false
                viewBinding.tvSubmit.text = "正在修改..."
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberDetailBean?.let {
            // replaceRange(3..6) covers indices 3 to 6 inclusive, so four characters are masked,
            // for example 13812345678 becomes 138****5678.
            it.memberMobile?.let { it1 -> viewBinding.phone.text = it1.replaceRange(3..6, "****") }
        }
        viewBinding.showPassword1.clickDelay {
            showPwd(showPassword1, viewBinding.etPassword, viewBinding.showPassword1)
            showPassword1 = !showPassword1
        }
        viewBinding.showPassword2.clickDelay {
            showPwd(showPassword2, viewBinding.etOncePassword, viewBinding.showPassword2)
            showPassword2 = !showPassword2
        }
    }

    /**
     * Both flags start true, so the first tap reveals the text, and each tap then flips the flag
     * so the next tap does the opposite.
     */
    var showPassword1 = true
    var showPassword2 = true

    private fun showPwd(
        showPassword: Boolean,
        editText: EditText,
        imageView: ImageView,
    ) {
        if (showPassword) {
            //显示密码
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // Moves the cursor to the end of the text after the transformation method changes.
            editText.setSelection(editText.text.length)
            imageView.setImageResource(R.mipmap.icon_hide_pwd)
        } else {
            //隐藏密码
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            editText.setSelection(editText.text.length)
            imageView.setImageResource(R.mipmap.icon_show_pwd)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        accountViewModel.onCreate(this)
    }

    /**
     * Built lazily because viewBinding can only be read after the activity has been created.
     */
    private val validator by lazy {
        ViewValidator(
            *arrayOf(
                viewBinding.tvSubmit
            )
        )
    }

    override fun onDataObserver() {
        // Clearing first means the rules are not added a second time if this method runs again.
        validator.clear()
        validator.add(ViewValidator.ValidationModel(viewBinding.etOncePassword) {
            it.text.isNotBlank()
        })
        validator.add(ViewValidator.ValidationModel(viewBinding.code) {
            it.text.isNotBlank()
        })
        validator.add(ViewValidator.ValidationModel(viewBinding.etPassword) {
            it.text.isNotBlank()
        })
        validator.execute()
        // The first value of each pair names the operation that answered, and for a revise the
        // second value tells whether it succeeded.
        accountViewModel.responseLiveData.observe(this) {
            when (it.first) {
                "getUpdateInfoSmsCode" -> {
                    "验证码已经发送到您的手机".anyToast()
                    timerCount = TimerCount(viewBinding.codeBtn)
                    timerCount?.start()
                }
                "revisePayPassword" -> {
                    // The button is restored whatever the outcome, so after a failure the user can
                    // try again.
                    viewBinding.tvSubmit.isEnabled = true
                    viewBinding.tvSubmit.text = "确定"
                    val success = it.second
                    if (success) {
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks from updating the button once the activity is gone.
        timerCount?.cancel()
    }


}

// Ignores repeated clicks on the same view that come within spaceTime milliseconds
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline block: () -> Unit) {
    // Each call creates its own listener, so these two values are kept separately for each view.
    // The first click runs at once because hash still holds 0, and after that a click runs only if
    // more than spaceTime has passed since the last one that ran. For example, with clicks at 0,
    // 300 and 600 ms, the 300 ms click is ignored.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            block()
        } else {
            if (System.currentTimeMillis() - lastClickTime > spaceTime) {
                lastClickTime = System.currentTimeMillis()
                block()
            }
        }
    }
}
