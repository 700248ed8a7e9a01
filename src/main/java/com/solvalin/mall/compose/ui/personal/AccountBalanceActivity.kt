/*
 * Shows the member's available balance and lets the user enter an amount, previews the
 * service-charge deduction and the net figure, pick a cash account, and submit a cash request
 * behind a pay-password check. The screen and AccountBalanceViewModel talk only through LiveData:
 * initData registers observers and starts loads, onResume reloads the balance, and the amount
 * watcher reads the latest balance bean to compute the preview. Tapping the request button calls
 * payPwdCheck, and the needCheckPwd result opens either the password dialog, which leads to
 * cashRequest, or a set-password dialog. Account selection goes out through pageLauncher and comes
 * back through onActivityResult into selectCashAccountItem.
 */
package com.solvalin.mall.compose.ui.personal

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.vm.AccountBalanceViewModel
import com.solvalin.mall.compose.widget.PasswordEditText
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcAccountBalanceBinding
import com.solvalin.mall.ext.replaceHideText
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.ext.stripTrailingZeros
import com.solvalin.mall.http.resp.CashAccountItem
import com.solvalin.mall.utils.MathUtils

/**
 * 账户余额
 */
class AccountBalanceActivity : CommonActivity<AcAccountBalanceBinding>() {

    /**
     * Created on first access from this activity's own viewModelStore and default factory.
     */
    private val viewModel by ViewModelLazy(
        AccountBalanceViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.setOnAvoidFastClickListener { finish() }
        viewBinding.tvCashAll.setOnAvoidFastClickListener {
            // Does nothing until the balance has loaded; otherwise fills in the whole available
            // balance, which also fires the amount watcher below.
            val data = viewModel.memberBalanceBean.value ?: return@setOnAvoidFastClickListener
            viewBinding.etCashAmount.setText(data.balanceAvailable)
            // setText leaves the cursor at the start, so it is moved to the end to let further
            // typing append.
            viewBinding.etCashAmount.setSelection(viewBinding.etCashAmount.length())
        }
        viewBinding.tvBalanceInfo.setOnAvoidFastClickListener {
            start(BalanceInfoListActivity::class.java)
        }
        viewBinding.tvCashAccount.setOnAvoidFastClickListener {
            val intent = Intent(this@AccountBalanceActivity, CashAccountListActivity::class.java)
            // The current selection may still be null here; the chosen item comes back as
            // "resultData" in onActivityResult.
            intent.putExtra("selectItem", viewModel.selectCashAccountItem.value)
            intent.putExtra("fromType", 1)
            pageLauncher.launch(intent)
        }
        viewBinding.tvCashLog.setOnAvoidFastClickListener {
            start(CashLogListActivity::class.java)
        }
        viewBinding.tvCashRequest.setOnAvoidFastClickListener {
            // An empty amount cannot reach this point because the amount watcher keeps this button
            // disabled while the field is empty.
            if (viewModel.selectCashAccountItem.value == null) {
                "请选择兑换方式".anyToast()
                return@setOnAvoidFastClickListener
            }
            // Nothing is submitted here; the check's answer arrives through the needCheckPwd
            // observer in initData.
            viewModel.payPwdCheck()
        }
        viewBinding.etCashAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //no op
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //no op
            }

            override fun afterTextChanged(s: Editable?) {
                // Updated before the balance check so the button state follows the text even
                // before the balance has loaded.
                viewBinding.tvCashRequest.isEnabled = !TextUtils.isEmpty(s.toString())
                // Without the balance bean there is no serviceChargeRatio, so the preview stays as
                // it was.
                val data = viewModel.memberBalanceBean.value ?: return
                var cashAmount = s.toString().trim()
                if (TextUtils.isEmpty(cashAmount)) {
                    viewBinding.tvCashDeductTitle.setTextColor(
                        ContextCompat.getColor(
                            this@AccountBalanceActivity,
                            R.color.color_999999
                        )
                    )
                    viewBinding.tvCashResultTitle.setTextColor(
                        ContextCompat.getColor(
                            this@AccountBalanceActivity,
                            R.color.color_999999
                        )
                    )
                    viewBinding.tvCashDeduct.setTextColor(
                        ContextCompat.getColor(
                            this@AccountBalanceActivity,
                            R.color.color_999999
                        )
                    )
                    viewBinding.tvCashResult.setTextColor(
                        ContextCompat.getColor(
                            this@AccountBalanceActivity,
                            R.color.color_999999
                        )
                    )
                    // An empty field is treated as "0" so the calculation below gets a numeric
                    // string and the preview shows zero figures in grey.
                    cashAmount = "0"
                } else {
                    // A non-empty amount darkens the titles and turns both figures red.
                    viewBinding.tvCashDeductTitle.setTextColor(
                        ContextCompat.getColor(
                            this@AccountBalanceActivity,
                            R.color.color_333333
                        )
                    )
                    viewBinding.tvCashResultTitle.setTextColor(
                        ContextCompat.getColor(
                            this@AccountBalanceActivity,
                            R.color.color_333333
                        )
                    )
                    viewBinding.tvCashDeduct.setTextColor(
                        ContextCompat.getColor(
                            this@AccountBalanceActivity,
                            R.color.color_F2142E
                        )
                    )
                    viewBinding.tvCashResult.setTextColor(
                        ContextCompat.getColor(
                            this@AccountBalanceActivity,
                            R.color.color_F2142E
                        )
                    )
                }
                // serviceChargeRatio falls back to "0" when missing; the deduction and the figure
                // passed with it to MathUtils.reduce are both computed at scale 2.
                val deductAmount = MathUtils.multiply(data.serviceChargeRatio ?: "0", cashAmount, 2)
                viewBinding.tvCashDeduct.text = deductAmount
                viewBinding.tvCashResult.text = MathUtils.reduce(cashAmount, deductAmount, 2)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so returning from the log or account screens refreshes both
        // the displayed amount and the bean the amount watcher reads.
        viewModel.getMemberBalance()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The balance is shown with trailing zeros stripped from balanceAvailable.
        viewModel.memberBalanceBean.observe(this, Observer { data ->
            viewBinding.tvAmount.text = "¥${
                data?.balanceAvailable?.stripTrailingZeros()
            }"
        })
        // true means a pay password exists and must be entered; false means one has to be set
        // first.
        viewModel.needCheckPwd.observe(this, Observer {
            if (it) {
                showPwdDialog()
            } else {
                showSetPwdDialog()
            }
        })
        // LiveData hands its latest value to observers added later, so starting loads before or
        // after the matching observe call loses no result.
        viewModel.getCashAccount()
        // Clearing the field fires the amount watcher, which disables the request button and
        // resets the preview to grey zero figures.
        viewModel.cashRequestSuccess.observe(this, Observer { msg ->
            viewBinding.etCashAmount.setText("")
            msg.anyToast()
            start(CashLogListActivity::class.java)
        })
        viewModel.cashContent()
        viewModel.cashContentBean.observe(this, Observer { data ->
            if (data != null) {
                viewBinding.tvCashDesc.text = data
            }
        })
        viewModel.onCreate(this)
        viewModel.selectCashAccountItem.observe(this, Observer { data ->
            showCashAccount(data)
        })
    }

    private fun showCashAccount(data: CashAccountItem) {
        // Each known accountCode sets its own icon and label; any other code leaves the view
        // untouched.
        when (data.accountCode) {
            "ALIPAY" -> {
                viewBinding.tvCashAccount.setDrawables(
                    R.mipmap.ic_cash_ali, 0,
                    R.mipmap.ic_gray_arrow_right, 0
                )
                // Alipay shows the account number, while WeChat below shows the account name.
                viewBinding.tvCashAccount.text = data.accountNumber
            }
            "WXPAY" -> {
                viewBinding.tvCashAccount.setDrawables(
                    R.mipmap.ic_cash_wx, 0,
                    R.mipmap.ic_gray_arrow_right, 0
                )
                viewBinding.tvCashAccount.text = data.accountName
            }
            "UNIONPAY" -> {
                viewBinding.tvCashAccount.setDrawables(
                    R.mipmap.ic_cash_bank, 0,
                    R.mipmap.ic_gray_arrow_right, 0
                )
                // For bank cards the label is bankName plus the number passed through
                // replaceHideText; a null number leaves the label unchanged.
                val originNumber = data.accountNumber
                if (originNumber != null) {
                    viewBinding.tvCashAccount.text =
                        "${data.bankName} ${originNumber.replaceHideText(4, originNumber.length - 5)}"
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.etCashAmount.clearFocus()
    }

    override fun onActivityResult(success: Boolean, data: Intent?) {
        super.onActivityResult(success, data)
        // A missing extra or an object of another type is ignored, so the earlier selection stays.
        val selectItem = data?.getSerializableExtra("resultData") as? CashAccountItem
        if (selectItem != null) {
            // postValue delivers on the main thread later, and the selectCashAccountItem observer
            // then redraws the account label.
            viewModel.selectCashAccountItem.postValue(selectItem)
        }
    }

    /**
     * 弹出输入密码窗
     */
    private fun showPwdDialog() {
        showCenterDialog(
            this@AccountBalanceActivity,
            R.layout.dialog_input_pwd,
            0.92f
        ) { dialog, view ->
            val close = view.findViewById<View>(R.id.iv_close)
            close.setOnClickListener {
                dialog.dismiss()
            }
            val passwordEditText = view.findViewById<PasswordEditText>(R.id.et_pwd)
            // Local to this dialog instance, so the throttle starts fresh each time the dialog is
            // shown.
            var doPayClickTime = -1L
            val doPay = view.findViewById<View>(R.id.tv_do_pay)
            doPay.setOnClickListener {
                var pwd: String
                // The first tap always goes through. Later taps within 500 ms of the last accepted
                // tap are dropped. Example: an empty-password tap at 1000 ms shows the toast, a
                // tap at 1300 ms is ignored, and one at 1600 ms reads the field again.
                if (doPayClickTime == -1L) {
                    doPayClickTime = System.currentTimeMillis()
                    pwd = passwordEditText.text.toString()
                    if (TextUtils.isEmpty(pwd)) {
                        "请输入支付密码".anyToast()
                        return@setOnClickListener
                    }
                } else {
                    if (System.currentTimeMillis() - doPayClickTime <= 500) {
                        return@setOnClickListener
                    }
                    doPayClickTime = System.currentTimeMillis()
                    pwd = passwordEditText.text.toString()
                    if (TextUtils.isEmpty(pwd)) {
                        "请输入支付密码".anyToast()
                        return@setOnClickListener
                    }
                }
                // The dialog closes before the request is sent; the password goes straight to
                // startCashRequest and is not kept.
                dialog.dismiss()
                startCashRequest(pwd)
            }
        }
    }

    private fun startCashRequest(pwd: String) {
        // Returns silently if no account is selected or its id, name or number is empty; the !!
        // below rely on this check.
        val selectAccount = viewModel.selectCashAccountItem.value ?: return
        val money = viewBinding.etCashAmount.text.toString()
        if (TextUtils.isEmpty(selectAccount.accountId)
            || TextUtils.isEmpty(selectAccount.accountName)
            || TextUtils.isEmpty(selectAccount.accountNumber)
        ) {
            return
        }
        viewModel.cashRequest(
            selectAccount.accountId!!,
            selectAccount.accountName!!,
            selectAccount.accountNumber!!,
            money,
            pwd
        )
    }

    /**
     * 弹出设置密码窗
     */
    private fun showSetPwdDialog() {
        showCenterDialog(
            this@AccountBalanceActivity,
            R.layout.dialog_set_pwd,
            0.92f
        ) { dialog, view ->
            val close = view.findViewById<View>(R.id.iv_close)
            close.setOnClickListener {
                dialog.dismiss()
            }
            val setPwd = view.findViewById<View>(R.id.tv_set_pwd)
            // Closing the dialog does not re-run the check; the user has to tap the request button
            // again after setting a password.
            setPwd.setOnAvoidFastClickListener {
                RevisePayPwdActivity.start(this@AccountBalanceActivity)
                dialog.dismiss()
            }
        }
    }

    /**
     * Sets a click listener that ignores repeated clicks within [spaceTime] milliseconds.
     */
    private fun View.setOnAvoidFastClickListener(spaceTime: Long = 500L, listener: () -> Unit) {
        // Both values are captured once per listener, so each view keeps its own click timing.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            // Inside the lambda, this is the receiver view. The first click stores its hash and
            // runs; later clicks compare times against the last accepted click. Example with
            // spaceTime 500: clicks at 0 and 900 ms run, and one at 400 ms is dropped without
            // moving the timer.
            if (this.hashCode() != hash) {
                hash = this.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            listener()
        }
    }
}
