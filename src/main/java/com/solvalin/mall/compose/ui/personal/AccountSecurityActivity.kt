/*
 * Account security screen that opens the login-password and pay-password screens and offers a
 * bottom dialog for deleting the account with an SMS code. In the dialog, the get-code button
 * calls resCode on AccountViewModel; when resCodeState emits true, a countdown starts on that
 * button. Confirming sends the typed code to removeAccount, and removeAccountSuccess then hides
 * loading and, on true, runs the logout sequence. The activity registers with EventBus in initView
 * and unregisters in onDestroy, so string events can reach msg while it is alive.
 */
package com.solvalin.mall.compose.ui.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.ActivityManager
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.App
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.vm.AccountViewModel
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityAccountSecurityBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.deleteAlias
import com.solvalin.mall.ext.startTimeCount
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 账户安全
 */
class AccountSecurityActivity : CommonActivity<ActivityAccountSecurityBinding>() {

    companion object {

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AccountSecurityActivity::class.java))
        }

        fun start(fragment: Fragment) {
            fragment.activity?.let { activity ->
                val intent = Intent(activity, AccountSecurityActivity::class.java)
                if (activity !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                fragment.startActivity(intent)
            }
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
     * Get-code button of the most recently shown dialog, set in showRemoveDialog; the resCodeState
     * observer reaches it through a safe call, so a true result before any dialog is shown starts
     * no countdown.
     */
    private var tvGetCode: TextView? = null

    /**
     * The single countdown in use, replaced each time a code is sent and cancelled when the dialog
     * is dismissed or the activity is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewBinding.headerView.setTitle("账号安全")
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        accountViewModel.onCreate(this)

        accountViewModel.resCodeState.observe(this){
            if (it){
                // Cancelling first stops an earlier countdown from running alongside the new one
                // when a code is requested again.
                countDownTimer?.cancel()
                // 60000 ms with 1000 ms ticks gives 60 one-second ticks.
                countDownTimer = tvGetCode?.startTimeCount(60000L, 1000L)
            }
        }

    }

    override fun initEvent(savedInstanceState: Bundle?) {
        super.initEvent(savedInstanceState)
        viewBinding.reviseLoginPwd.clickDelay {
            ReviseLoginPwdActivity.start(this)
        }
        viewBinding.revisePayPwd.clickDelay {
            RevisePayPwdActivity.start(this)
        }
        viewBinding.logOutText.clickDelay {
            showRemoveDialog()
        }

    }
    override fun onDataObserver() {
        super.onDataObserver()

        accountViewModel.removeAccountSuccess.observe(this) {
            // Loading is hidden for both results, because the confirm button turned it on before
            // calling removeAccount.
            showLoadingUI(false)
            if (it) {
                deleteAlias()
                "注销成功".anyToast()
                // The sequence ends with finish(), so this activity is also closed after
                // App.logout().
                ActivityManager.getInstance().finishAllActivity(this)
                App.logout()
                finish()
            }
        }
    }


    /**
     * 注销账号对话框
     */
    @SuppressLint("CutPasteId")
    private fun showRemoveDialog() {
        showBottomDialog(this, R.layout.dialog_remove_account) { dialog, view ->
            view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            view.findViewById<TextView>(R.id.tv_mobile_phone).run {
                ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.memberMobile?.let {
                    // Masks characters 3 to 6 of the number, e.g. "12345678901" becomes
                    // "123****8901"; replaceRange throws if the number is shorter than 7
                    // characters.
                    text = it.replaceRange(startIndex = 3, endIndex = 7, "****")
                }
            }
            tvGetCode = view.findViewById<TextView>(R.id.tv_get_code)
            tvGetCode?.clickDelay {
                accountViewModel.resCode()
            }
            val etMobileCode = view.findViewById<TextView>(R.id.et_mobile_code)
            view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                // Empty input shows the field's hint as a toast and returns from the click
                // listener, so the dialog stays open and no request is sent.
                val removeCode = etMobileCode.text.toString().trim().run {
                    if (TextUtils.isEmpty(this)) {
                        etMobileCode.hint.toString().anyToast()
                        return@setOnClickListener
                    }
                    this
                }
                dialog.dismiss()
                showLoadingUI(true)
                accountViewModel.removeAccount(removeCode)
            }
            // Runs for every dismissal, including the close icon and confirm, so the countdown
            // stops once the dialog is gone.
            dialog.setOnDismissListener {
                countDownTimer?.cancel()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives String events on the main thread; only "change_pwd" closes the screen, and any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msg(msg: String) {
        when (msg) {
            "change_pwd" -> {
                finish()
            }
        }
    }
}
