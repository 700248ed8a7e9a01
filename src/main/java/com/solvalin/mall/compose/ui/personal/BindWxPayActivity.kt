/*
 * Screen for adding or editing a cash-out account's name and account number, confirmed with an SMS
 * code sent to the member's mobile. The account to edit comes in through start as an intent extra,
 * and its absence puts the screen in add mode. initData observes the view model's result flags,
 * which close the screen or start the resend countdown. initView fills the fields and wires the
 * clicks. onDestroy stops the shared countdownTimer.
 */
package com.solvalin.mall.compose.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.vm.BindAccountViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcBindWxCashBinding
import com.solvalin.mall.ext.startTimeCount
import com.solvalin.mall.http.resp.CashAccountItem

class BindWxPayActivity: CommonActivity<AcBindWxCashBinding>() {

    companion object {
        /**
         * Puts item under the "cashAccount" key, which the item property reads back.
         */
        fun start(context: Context, item: CashAccountItem) {
            val intent = Intent(context, BindWxPayActivity::class.java)
            intent.putExtra("cashAccount", item)
            context.startActivity(intent)
        }
    }

    /**
     * Replaced on each successful code send and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Null when there is no "cashAccount" extra or it is not a CashAccountItem; null means add
     * mode.
     */
    val item by lazy { intent?.getSerializableExtra("cashAccount") as? CashAccountItem }

    val viewModel: BindAccountViewModel by ViewModelLazy(
        BindAccountViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.onCreate(this)
        // These observers act only on true, toasting and then finishing the screen.
        viewModel.addAccountState.observe(this) {
            if (it) {
                "添加成功".anyToast()
                finish()
            }
        }
        viewModel.updateAccountState.observe(this) {
            if (it) {
                "修改成功".anyToast()
                finish()
            }
        }
        viewModel.sendCodeState.observe(this) {
            if (it) {
                "验证码已发送至${viewBinding.etPhoneTel.text}".anyToast()
                // Cancels any running countdown first so two timers never drive tvGetCode at once;
                // the new one runs 60_000 ms, ticking every 1000 ms.
                countDownTimer?.cancel()
                countDownTimer = viewBinding.tvGetCode.startTimeCount(60_000,1000)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay { finish() }
        // In edit mode the fields are prefilled from item. In add mode the real name from cached
        // user info is required, or the screen toasts and finishes.
        item?.also {
            viewBinding.etName.setText(it.accountName)
            viewBinding.etAccount.setText(it.accountNumber)
            viewBinding.tvTitle.text = "编辑信息"
            viewBinding.tvBind.text = "确定修改"
        }?:run {
            //新增需要获取实名信息
            val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
            userInfo?.memberDetailBean?.memberTrueName?.also {
                viewBinding.etName.setText(it)
            }?:run {
                "请先实名认证".anyToast()
                finish()
            }
        }
        // The phone is prefilled in both modes from the same cached user info.
        val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        userInfo?.memberDetailBean?.memberMobile?.also { viewBinding.etPhoneTel.setText(it) }
        viewBinding.tvBind.clickDelay {
            val wxAccount = viewBinding.etAccount.text.toString()
            // An empty field shows its own hint as the toast.
            if (TextUtils.isEmpty(wxAccount)) {
                viewBinding.etAccount.hint.toString().anyToast()
                return@clickDelay
            }
            val code = viewBinding.etCode.text.toString()
            if (TextUtils.isEmpty(code)) {
                viewBinding.etCode.hint.toString().anyToast()
                return@clickDelay
            }
            // Submission happens only in edit mode, passing an empty string as the third argument.
            item?.also {
                viewModel.updateCash(it.accountId, viewBinding.etName.text.toString(),"", wxAccount, code)
                return@clickDelay
            }
        }
        viewBinding.tvGetCode.clickDelay {
            // The code goes to the cached member mobile, not to the etPhoneTel text, and the click
            // silently does nothing if either is missing.
            val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value ?:return@clickDelay
            val tel = userInfo.memberDetailBean?.memberMobile?: return@clickDelay
            viewModel.sendCashAccountCode(tel)
        }
    }

    override fun onDestroy() {
        // Cancelled before super so no ticks reach the view after destroy.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}

// Runs block on click, ignoring repeated clicks within spaceTime milliseconds
private inline fun View.clickDelay(spaceTime: Long = 500, crossinline block: () -> Unit) {
    // The state lives in this listener's closure. Because hash starts at 0, the first click runs
    // at once. Later clicks within spaceTime are dropped: with clicks at 0, 400 and 600 ms, the
    // 400 ms click is ignored.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this@clickDelay.hashCode() != hash) {
            hash = this@clickDelay.hashCode()
            lastClickTime = System.currentTimeMillis()
            block()
        } else {
            if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            block()
        }
    }
}
