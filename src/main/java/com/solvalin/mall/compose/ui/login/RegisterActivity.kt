/*
 * Runs a registration screen: it checks the phone number, password, SMS code and agreement
 * checkbox, then passes them to AccountViewModel.register. The code button checks the phone
 * against mobile and landline patterns before asking the view model for an SMS code. A true
 * verifyCode result starts a 60-second countdown on that button, and onDestroy cancels it. An
 * invite code from the launching intent fills its field and is looked up for the inviter's name,
 * which is shown until the field is edited. Each text field shows a clear icon only while it holds
 * non-blank text.
 */
package com.solvalin.mall.compose.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.AgreementActivity
import com.solvalin.mall.compose.vm.AccountViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityRegisterBinding
import com.solvalin.mall.ext.startTimeCount

class RegisterActivity : CommonActivity<ActivityRegisterBinding>() {

    /**
     * Read once, on first access; null when the launching intent carried no "inviteCode" extra.
     */
    private val inviteCode: String? by lazy { intent?.getStringExtra("inviteCode") }

    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Both this method and the inviteCode property use the "inviteCode" extra key, so they
         * must be changed together.
         */
        fun start(activity: Activity, inviteCode: String?) {
            val intent = Intent(activity, RegisterActivity::class.java)
            intent.putExtra("inviteCode", inviteCode)
            activity.startActivity(intent)
        }
    }

    private val accountViewModel: AccountViewModel by ViewModelLazy(
        AccountViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Toggle state read by the show-password icon: the first tap calls showPwd(false), which masks
     * the field, then flips this to true so the next tap shows plain text.
     */
    var loginPwd = false

    // Ignores repeated clicks on the same view within spaceTime milliseconds
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        // hash and lastClickTime are captured per call, so each view keeps its own throttle. The
        // first click always runs, and later clicks run only after more than spaceTime ms have
        // passed since the last accepted click. For example, clicks at 0, 300 and 700 ms run, are
        // skipped and run.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (hashCode() != hash) {
                hash = hashCode()
                lastClickTime = System.currentTimeMillis()
                action()
            } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
                lastClickTime = System.currentTimeMillis()
                action()
            }
        }
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        viewBinding.codeBtn.clickDelay {
            val account = viewBinding.phone.text.toString().trim()
            // The field's own hint text is used as the toast prompt.
            if (TextUtils.isEmpty(account)) {
                viewBinding.phone.hint.toString().anyToast()
                return@clickDelay
            }
            // Mobile number or landline number
            val isMobile = account.isNotBlank() &&
                Regex("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$").matches(account)
            // Matches 0, two or three more digits, an optional dash or space, then 7 or 8 digits,
            // such as 010-12345678.
            val isTel = account.isNotBlank() && Regex("^0\\d{2,3}[- ]?\\d{7,8}").matches(account)
            if (!(isMobile || isTel)) {
                "请输入正确的电话号码".anyToast()
                return@clickDelay
            }
            accountViewModel.smsCodes(account, "register")
        }

        viewBinding.tvRegister.clickDelay {
            val account = viewBinding.phone.text.toString().trim()
            // Checks run in a fixed order (phone, password, SMS code, agreement), and the first
            // failure stops with a toast. The invite code is optional and may be empty.
            if (TextUtils.isEmpty(account)) {
                viewBinding.phone.hint.anyToast()
                return@clickDelay
            }
            val password = viewBinding.longinPwdET.text.toString().trim()
            if (TextUtils.isEmpty(password)) {
                viewBinding.longinPwdET.hint.anyToast()
                return@clickDelay
            }
            val inviteCode = viewBinding.invitationCodeET.text.toString().trim()
            val code = viewBinding.code.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                viewBinding.code.hint.anyToast()
                return@clickDelay
            }
            if (!viewBinding.checkBox.isChecked) {
                "请勾选同意后再进行注册".anyToast()
                return@clickDelay
            }
            accountViewModel.register(this, account, password, "", inviteCode, code)
        }


        viewBinding.goLogin.clickDelay {
            LoginActivity.start(this)
            finish()
        }

        viewBinding.tvUserAgreement.setOnClickListener {
            AgreementActivity.start(this, "register_agreement")
        }
        viewBinding.tvPrivacyPolicy.setOnClickListener {
            AgreementActivity.start(this, "privacy_policy")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this,viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        viewBinding.invitationCodeET.setText(inviteCode)

        addTextChanged(viewBinding.phone, viewBinding.ivDeletePhone)
        addTextChanged(viewBinding.longinPwdET, viewBinding.ivDeleteLoginPwd)
        addTextChanged(viewBinding.invitationCodeET, viewBinding.ivDeleteCode)
        //密码是否明文显示
        viewBinding.ivShowLoginPwd.clickDelay {
            showPwd(loginPwd, viewBinding.longinPwdET, viewBinding.ivShowLoginPwd)
            loginPwd = !loginPwd
        }

        // Looks the code up each time the field loses focus, even when it is empty.
        viewBinding.invitationCodeET.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val inviteCode = viewBinding.invitationCodeET.text.toString().trim()
                accountViewModel.inviteCodeGetMemberName(inviteCode)
            }
        }

        viewBinding.invitationCodeET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit hides the inviter name until a new lookup result arrives.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.tvInviteUserName.isVisible = false
            }

        })


        // Caps the password at 20 characters and the invite code at 10, after EditTextFilter runs.
        viewBinding.longinPwdET.filters =
            arrayOf<InputFilter>(EditTextFilter(), InputFilter.LengthFilter(20))

        viewBinding.invitationCodeET.filters =
            arrayOf<InputFilter>(EditTextFilter(), InputFilter.LengthFilter(10))
    }

    fun showPwd(showPassword: Boolean, editText: EditText, imageView: ImageView) {
        if (showPassword) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // Moves the cursor back to the end after the transformation method changes.
            editText.setSelection(editText.text.length)
            imageView.setImageResource(R.mipmap.icon_hide_pwd)
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            editText.setSelection(editText.text.length)
            imageView.setImageResource(R.mipmap.icon_show_pwd)
        }
    }

    private fun addTextChanged(editText: EditText, deleteView: View) {

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Whitespace-only text counts as empty, so the clear icon stays hidden.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                if (!TextUtils.isEmpty(text)) {
                    deleteView.visibility = View.VISIBLE
                } else {
                    deleteView.visibility = View.GONE
                }
            }

        })
        // Clearing the text fires afterTextChanged, which then hides this icon.
        deleteView.clickDelay {
            editText.setText("")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        accountViewModel.onCreate(this)
        accountViewModel.savePoint("reg")
        mImmersionBar?.keyboardEnable(true)?.init()
        // The old timer is cancelled before a new one is stored, so repeated sends never leave two
        // countdowns driving the button.
        accountViewModel.verifyCode.observe(this) {
            if (it) {
                "验证码已经发送到您的手机".anyToast()
                countDownTimer?.cancel()
                // Counts 60 000 ms in 1 000 ms steps.
                countDownTimer = viewBinding.codeBtn.startTimeCount(60 * 1000L, 1000L)
            }
        }
        // Looks up a code that arrived with the intent right away, without waiting for the field
        // to lose focus.
        inviteCode?.let {
            accountViewModel.inviteCodeGetMemberName(it)
        }
        accountViewModel.inviteMemberName.observe(this) {
            // Null results are ignored, so the label keeps its current visibility.
            if (it != null) {
                viewBinding.tvInviteUserName.isVisible = true
                viewBinding.tvInviteUserName.text = "邀请人：${it}"
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it cannot keep updating the button after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }

    override fun onDataObserver() {
        // Only results keyed "login" are handled; they re-enable the register button and reset its
        // label.
        accountViewModel.responseLiveData.observe(this) { result ->
            when (result.first) {
                "login" -> {
                    viewBinding.tvRegister.isEnabled = true
                    viewBinding.tvRegister.setText(R.string.login_btn_send_font)
                }
            }
        }

    }
}
