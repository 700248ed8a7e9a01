/*
 * Lets the user add a bank-card cash account or edit an existing one, depending on whether a
 * CashAccountItem arrives in the launching intent. The view layer checks the form, shows a
 * confirmation dialog, and then calls BindAccountViewModel to add, update or send a code. It
 * finishes only when the view model posts a true add or update result. The countdown timer is
 * shared across code sends and is cancelled on destroy.
 */
package com.solvalin.mall.compose.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.vm.BindAccountViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcBindBankCardBinding
import com.solvalin.mall.ext.replaceHideText
import com.solvalin.mall.ext.startTimeCount
import com.solvalin.mall.http.resp.CashAccountItem

class BindBankCardActivity : CommonActivity<AcBindBankCardBinding>() {
    /**
     * The view model is scoped to this activity's own ViewModelStore, so it lives as long as this
     * screen.
     */
    private val viewModel: BindAccountViewModel by ViewModelLazy(
        BindAccountViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Null when the "cashAccount" extra is missing or not a CashAccountItem; null means add mode,
     * non-null means edit mode.
     */
    private val item by lazy {
        intent?.getSerializableExtra("cashAccount") as? CashAccountItem
    }

    /**
     * Replaced on each successful code send; the old timer is cancelled first so two countdowns
     * never drive tvGetCode at once.
     */
    var countDownTimer: CountDownTimer? = null
    companion object {
        fun start(context: Context, item: CashAccountItem) {
            val intent = Intent(context, BindBankCardActivity::class.java)
            intent.putExtra("cashAccount", item)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mImmersionBar?.keyboardEnable(true)?.init()
        viewModel.onCreate(this)
        // Only a true value closes the screen; false leaves the form open for another try.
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
                val content = "验证码已发送至${viewBinding.etPhoneTel.text}"
                countDownTimer?.cancel()
                // Counts down 60 * 1000 = 60,000 ms in 1,000 ms steps on the get-code button.
                countDownTimer = viewBinding.tvGetCode.startTimeCount(60 * 1000, 1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so it does not keep ticking after the activity is gone.
        countDownTimer?.cancel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay { finish() }
        // In edit mode the form is prefilled from the item and the title and button switch to edit
        // wording.
        item?.apply {
            viewBinding.etName.setText(this.accountName)
            viewBinding.etBankName.setText(this.bankName)
            viewBinding.etCardNo.setText(this.accountNumber)
            viewBinding.tvTitle.text = "编辑信息"
            viewBinding.tvBind.text = "确定修改"
        }
        // The field shows the member mobile passed through replaceHideText(3, 7), not the raw
        // value; the confirm dialog later reads this displayed text.
        ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberDetailBean?.memberMobile?.let {
            viewBinding.etPhoneTel.setText(it.replaceHideText(3, 7))
        }
        // Required fields are checked in order; the first empty one has its hint toasted and stops
        // the submit.
        viewBinding.tvBind.clickDelay {
            val cardNo = viewBinding.etName.text.toString()
            if (TextUtils.isEmpty(cardNo)) {
                viewBinding.etName.hint.toString().anyToast()
                return@clickDelay
            }
            val bankName = viewBinding.etBankName.text.toString()
            if (TextUtils.isEmpty(bankName)) {
                viewBinding.etBankName.hint.toString().anyToast()
                return@clickDelay
            }
            val mobile = viewBinding.etCardNo.text.toString()
            if (TextUtils.isEmpty(mobile)) {
                viewBinding.etCardNo.hint.toString().anyToast()
                return@clickDelay
            }
            val username = viewBinding.etIdCard.text.toString()
            if (TextUtils.isEmpty(username)) {
                viewBinding.etIdCard.hint.toString().anyToast()
                return@clickDelay
            }
            val idCard = viewBinding.etCode.text.toString()
            if (TextUtils.isEmpty(idCard)) {
                viewBinding.etCode.hint.toString().anyToast()
                return@clickDelay
            }

            showConfirmDialog(mobile, viewBinding.etPhoneTel.text.toString(), cardNo, username, bankName, idCard)
        }
        // The code is sent to the view model's stored member mobile, not the text in the field; if
        // that mobile is null, nothing is sent.
        viewBinding.tvGetCode.clickDelay {
            viewModel.userInfo?.memberMobile?.let { mobile ->
                viewModel.sendCashAccountCode(mobile)
            }
        }
        // Bank name input goes through EditTextFilter and is capped at 20 characters.
        viewBinding.etBankName.filters = arrayOf(EditTextFilter(), InputFilter.LengthFilter(20))
    }

    private fun showConfirmDialog(
        cardNo: String,
        mobile: String,
        username: String,
        idCard: String,
        bankName: String,
        code: String
    ) {
        showCenterDialog(this, R.layout.dialog_bind_cash_method, 0.84f) { dialog, view ->
            view.findViewById<TextView>(R.id.tvContent)?.text =
                "请确保以下信息真实有效：\n银行卡号：$cardNo\n银行预留手机号：$mobile\n银行卡对应真实姓名：$username\n真实姓名对应身份证号：\n$idCard\n如信息有误将影响兑换进度，请仔细检查。 "
            view.findViewById<View>(R.id.tv_cancel).clickDelay {
                dialog.dismiss()
            }
            view.findViewById<View>(R.id.tv_confirm).clickDelay {
                // With an item, its accountId drives an update; without one, an add is sent with
                // type "UNIONPAY".
                item?.let {
                    viewModel.updateCash(it.accountId, username, bankName, cardNo, code)
                } ?: viewModel.addCash("UNIONPAY", cardNo, idCard, username, bankName, code)
                // The dialog closes right after the request is made; the outcome comes back
                // through the observers in initData.
                dialog.dismiss()
            }
        }
    }
}

/**
 * Sets a click listener that ignores repeated clicks within [spaceTime] milliseconds.
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline block: () -> Unit) {
    // Kept per call, so each view has its own throttle state; calling clickDelay again replaces
    // the listener and resets it.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            block()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            block()
        }
    }
}
