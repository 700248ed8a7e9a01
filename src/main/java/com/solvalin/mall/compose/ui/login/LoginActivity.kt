/*
 * Login screen that offers password login and SMS-code login, checks the form fields locally and
 * passes valid input to AccountViewModel. The view model's loginTypeLiveData drives two things:
 * which branch the login button runs and which layout onDataObserver shows, so the two always
 * follow the same mode value. The verification-code button asks the view model for a code, and the
 * verifyCode observer then starts a countdown on that button. The screen subscribes to EventBus so
 * that a login-success message can close it, and it unsubscribes and stops any countdown in
 * onDestroy.
 */
package com.solvalin.mall.compose.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.AgreementActivity
import com.solvalin.mall.compose.vm.AccountViewModel
import com.solvalin.mall.compose.vm.OtherViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityLoginBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.startTimeCount
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : CommonActivity<ActivityLoginBinding>(){

    companion object {
        /**
         * Launches the login screen from any Context.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // Starting an activity from a non-Activity context, such as an Application or Service,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val accountViewModel by ViewModelLazy(AccountViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory })
    private val otherViewModel by ViewModelLazy(OtherViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory })
    /**
     * Holds the countdown running on the code button so it can be cancelled before a restart or on
     * destroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Phone number saved in preferences, used only to prefill the phone field.
     */
    var phoneMobile : String?=null;
    /**
     * True means the next click on the eye icon reveals the password; it starts true and flips on
     * each click.
     */
    var showPassword = true

    override fun initData(savedInstanceState: Bundle?) {
        // 加入事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        accountViewModel.onCreate(this)
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        viewBinding.codeBtn.clickDelay {
            var phone = viewBinding.tvPhone.text.toString().trim()
            if (phone.isEmpty()) {
                "${viewBinding.tvPhone.hint}".anyToast()
                return@clickDelay
            }
            // 1.校验手机号是否正确
            val isMobile = Regex("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$").matches(phone)
            // Landline form: a 0, then 2 to 3 digits, an optional dash or space, then 7 to 8
            // digits, for example 010-12345678.
            val isTel = Regex("^0\\d{2,3}[- ]?\\d{7,8}").matches(phone)
            if(!(isMobile || isTel)) {
                "请输入正确的电话号码".anyToast()
                return@clickDelay
            }

            // The "login" argument is passed to the code request together with the phone number.
            accountViewModel.smsCodes(phone, "login")
        }
        viewBinding.forgetPassword.clickDelay {
            ForgetPasswordActivity.start(this@LoginActivity)
        }
        viewBinding.tvLogin.clickDelay {
            // Mode 0 validates phone and password, and mode 1 validates phone and SMS code; any
            // other value, including null, does nothing. Both modes require the agreement checkbox
            // before the view model is called.
            when(accountViewModel.loginTypeLiveData.value) {
                0 -> {
                    var phone = viewBinding.tvPhone.text.toString().trim()
                    if (phone.isEmpty()) {
                        viewBinding.tvPhone.hint.toString().anyToast()
                        return@clickDelay
                    }
                    var pwd = viewBinding.etPassword.text.toString().trim()
                    if (pwd.isEmpty()) {
                        viewBinding.etPassword.hint.toString().anyToast()
                        return@clickDelay
                    }
                    if (!viewBinding.checkBox.isChecked) {
                        "请勾选同意后再进行登录".anyToast()
                        return@clickDelay
                    }
                    accountViewModel.accountLogin(this@LoginActivity, phone, pwd)
                }
                1 -> {
                    var phone = viewBinding.tvPhone.text.toString().trim()
                    if (phone.isEmpty()) {
                        viewBinding.tvPhone.hint.toString().anyToast()
                        return@clickDelay
                    }
                    var code = viewBinding.code.text.toString().trim()
                    if (code.isEmpty()) {
                        viewBinding.code.hint.toString().anyToast()
                        return@clickDelay
                    }
                    if (!viewBinding.checkBox.isChecked) {
                        "请勾选同意后再进行登录".anyToast()
                        return@clickDelay
                    }
                    accountViewModel.codeLogin(this@LoginActivity, phone, code)
                }
                else -> {

                }
            }

        }
        // Switching only changes the view model's mode; the observer in onDataObserver then swaps
        // the visible fields.
        viewBinding.tvSwitchLoginType.clickDelay(200) {
            accountViewModel.switchLoginType()
        }
        viewBinding.regisgerText.clickDelay {
            RegisterActivity.start(this@LoginActivity, null)
            // Login is closed when the user goes to registration.
            finish()
        }

        viewBinding.showPassword.clickDelay(200) {
            // Reveal and hide swap the transformation method and then move the cursor back to the
            // end of the text. Both branches flip the flag, so consecutive clicks alternate.
            if (!showPassword) {
                viewBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                viewBinding.etPassword.setSelection(viewBinding.etPassword.text.length)
                showPassword = !showPassword
                viewBinding.showPassword.setImageResource(R.mipmap.icon_show_pwd)
            } else {
                viewBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                viewBinding.etPassword.setSelection(viewBinding.etPassword.text.length)
                showPassword = !showPassword
                viewBinding.showPassword.setImageResource(R.mipmap.icon_hide_pwd)
            }
        }

        viewBinding.tvUserAgreement.clickDelay {
            AgreementActivity.start(this@LoginActivity,"register_agreement")
        }
        viewBinding.tvPrivacyPolicy.clickDelay {
            AgreementActivity.start(this@LoginActivity,"privacy_policy")
        }

        viewBinding.ivPwdDelete.clickDelay {
            viewBinding.etPassword.setText("")
        }
        viewBinding.ivPhoneDelete.clickDelay {
            viewBinding.tvPhone.setText("")
        }
        // Shows the password clear icon only while the field has text.
        viewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.ivPwdDelete.visibility =
                    if (!TextUtils.isEmpty(s.toString())) View.VISIBLE else View.GONE
            }
        })
        // Shows the phone clear icon only while the field has text.
        viewBinding.tvPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.ivPhoneDelete.visibility =
                    if (!TextUtils.isEmpty(s.toString())) View.VISIBLE else View.GONE
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        phoneMobile = PreferencesUtils.getString("phoneMobile")
        StatusBarUtil.setPaddingSmart(this,viewBinding.rlTitle)

        viewBinding.ivBack.clickDelay {
            finish()
        }


        phoneMobile?.let {
            viewBinding.tvPhone.setText(it)
        }

        // Passes password input through EditTextFilter and caps it at 20 characters.
        viewBinding.etPassword.filters = arrayOf<InputFilter>(EditTextFilter(),InputFilter.LengthFilter(20))
    }

    override fun onDataObserver() {
        // Value 1 shows the SMS-code layout; every other value, including 0, shows the password
        // layout with the forget-password link.
        accountViewModel.loginTypeLiveData.observe(this) {
            when(it) {
                1 -> {
                    viewBinding.forgetPassword.visibility = View.GONE
                    viewBinding.RLCode.visibility= View.VISIBLE
                    viewBinding.tvWelcome.setText(R.string.login_by_sms_code_title)
                    viewBinding.tvWelcomeDesc.visibility= View.VISIBLE

                    viewBinding.tvSwitchLoginType.setText(R.string.login_by_password)
                    viewBinding.layoutPassword.visibility= View.GONE
                    viewBinding.tvSwitchLoginType.gravity = (Gravity.CENTER_VERTICAL)
                }
                else -> {
                    viewBinding.layoutPassword.visibility= View.VISIBLE
                    viewBinding.forgetPassword.visibility = View.VISIBLE
                    viewBinding.RLCode.visibility= View.GONE
                    viewBinding.tvWelcomeDesc.visibility= View.GONE
                    viewBinding.tvWelcome.setText(R.string.login_welcome)
                    viewBinding.tvSwitchLoginType.setText(R.string.login_by_sms_code)
                    viewBinding.tvSwitchLoginType.gravity = (Gravity.CENTER)
                }
            }
        }
        accountViewModel.verifyCode.observe(this){
            // On a successful send, any running countdown is cancelled first so only one timer
            // drives the button. The new one runs 60 × 1000 = 60000 ms and ticks every 1000 ms,
            // which is 60 ticks.
            if (it){
                "验证码已经发送到您的手机".anyToast()
                countDownTimer?.cancel()
                countDownTimer = viewBinding.codeBtn.startTimeCount(60 * 1000,1000)
            }
        }
        // 当返回码错误码为434的时候，检测更新
        accountViewModel.loginErrCode.observe(this) { errCode ->
            errCode?.let {
                // The second argument to getVersionInfo is false.
                if (it == 434) otherViewModel.getVersionInfo(this, false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here stops ticks from reaching the button of a destroyed screen.
        countDownTimer?.cancel()
        // Balances the registration made in initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsg(msg: String) {
        // Any other string posted on the bus is ignored.
        if (msg == "EVENT_KEY_SXB_LOGIN_SUCCESS") {
            finish()
        }
    }

}
