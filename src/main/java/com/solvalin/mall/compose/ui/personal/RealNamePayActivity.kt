/*
 * Runs a checkout screen that pays a real-name order by trade number and amount. The fragment
 * overload of start passes both as extras and stores a static callback, and initData reads them
 * back. Two view models feed it: one supplies the pay method list and the password state, and the
 * other supplies the order's available balance and state. The pay button sends "balance" payments
 * through a password check, which opens either the password dialog or the set-password dialog.
 * Other methods call doPay directly. A successful submit notifies the callback with true and
 * closes the screen.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.order.adapter.PayMethodAdapter
import com.solvalin.mall.compose.vm.PayMethodViewModel
import com.solvalin.mall.compose.vm.RealNameViewModel
import com.solvalin.mall.compose.widget.PasswordEditText
import com.solvalin.mall.databinding.ActivityRealNamePayBinding
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.RealNamePayBean
import com.solvalin.mall.utils.Activity2FragmentCallBack

class RealNamePayActivity : CommonActivity<ActivityRealNamePayBinding>() {
    companion object {
        /**
         * Static, so it outlives any single instance: the fragment overload sets it, the activity
         * overload clears it, and onDestroy clears it when finishing.
         */
        var callBack: Activity2FragmentCallBack? = null

        fun start(activity: Activity) {
            // Clearing here stops a callback left by an earlier fragment launch from being
            // notified by this one.
            callBack = null
            activity.startActivity(Intent(activity, RealNamePayActivity::class.java))
        }

        fun start(
            fragment: Fragment,
            realNamePayBean: RealNamePayBean,
            callBack: Activity2FragmentCallBack
        ) {
            this.callBack = callBack
            fragment.activity?.let { activity ->
                val context: Context = activity
                val intent = Intent(context, RealNamePayActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // These keys must match the ones initData reads, or getStringExtra returns null
                // there.
                intent.putExtra("tradeNo", realNamePayBean.payment_order)
                intent.putExtra("money", realNamePayBean.payment_amount)
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * initData overwrites both defaults, with null when launched by start(activity), which adds no
     * extras.
     */
    private var tradeNo: String? = ""
    private var money: String? = "0.0"
    private val realNameViewModel by viewModel<RealNameViewModel>()
    private val payViewModel: PayMethodViewModel by viewModel()
    private val payMethodAdapter by lazy {
        PayMethodAdapter().apply {
            setOnItemClickListener { _, _, position ->
                currentPayMethodBean = getItem(position)
                // Redraws every row so each binds against the new currentPayMethodBean, not only
                // the tapped one.
                notifyDataSetChanged()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        tradeNo = intent.getStringExtra("tradeNo")
        money = intent.getStringExtra("money")
        viewBinding.tvPayNum.text = tradeNo
        viewBinding.tvPayMoney.text = "¥$money".getPriceSpannable1(12, 15, 15)

        viewBinding.layoutChoosePayType.rvPayMethod.layoutManager = LinearLayoutManager(this)
        viewBinding.layoutChoosePayType.rvPayMethod.adapter = payMethodAdapter
        // Requested only when a trade number arrived; the result reaches the adapter through the
        // orderPayInfoBean observer.
        tradeNo?.let { payViewModel.orderPayInfo(1, it) }

        realNameViewModel.getPayMethod()
        realNameViewModel.onCreate(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewBinding.realNamePayTitle.setTitle("收银台")
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        super.initEvent(savedInstanceState)
        viewBinding.tvPay.clickDelay {
            // Only "balance" needs a password; the answer comes back through needCheckPwd. Every
            // other method pays at once with an empty password.
            if (payMethodAdapter.currentPayMethodBean?.payMethod == "balance") {
                realNameViewModel.payPwdCheck()
            } else {
                doPay()
            }
        }
    }

    override fun onDataObserver() {
        super.onDataObserver()
        realNameViewModel.responseLiveData.observe(this) {
            // Only responses tagged "submitRealNamePay" close the screen; other tags are ignored.
            if (it.first == "submitRealNamePay") {
                "支付成功".anyToast()
                callBack?.setValue(true)
                this.finish()
            }
        }
        realNameViewModel.payMethodData.observe(this) {
            // Preselects the first method so doPay has one without a tap; an empty list keeps the
            // current selection.
            if (it.isNotEmpty()) {
                payMethodAdapter.currentPayMethodBean = it[0]
            }
            payMethodAdapter.setList(it)
        }
        realNameViewModel.needCheckPwd.observe(this) {
            if (it) {
                showPwdDialog()
            } else {
                showSetPwdDialog()
            }
        }

        payViewModel.orderPayInfoBean.observe(this) { info ->
            if (info != null) {
                payMethodAdapter.balanceAvailable = "${info.balanceAvailable}"
            }
        }

        payViewModel.orderState.observe(this) {
            // State 267 shows the already-paid toast and finishes without calling the callback.
            if (it == 267) {
                "订单已支付".anyToast()
                finish()
            }
        }
    }

    override fun onDestroy() {
        // A destroy that is not finishing, such as a configuration change, keeps the callback for
        // the recreated instance.
        if (isFinishing) {
            callBack = null
        }
        super.onDestroy()
    }

    private fun showPwdDialog() {
        showCenterDialog(
            this, R.layout.dialog_input_pwd, 0.92f
        ) { dialog, view ->
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            val etPwd = view.findViewById<PasswordEditText>(R.id.et_pwd)
            // Reaching full length submits at once; the button below submits whatever text is
            // present.
            etPwd.setPasswordFullListener {
                doPay(it)
            }
            view.findViewById<View>(R.id.tv_do_pay).setOnClickListener {
                doPay(etPwd.text.toString())
            }
        }
    }

    private fun showSetPwdDialog() {
        showCenterDialog(
            this, R.layout.dialog_set_pwd, 0.92f
        ) { dialog, view ->
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            view.findViewById<View>(R.id.tv_set_pwd).clickDelay {
                // The dialog closes after the password screen opens, so the user must tap pay
                // again afterwards.
                RevisePayPwdActivity.start(this)
                dialog.dismiss()
            }
        }
    }

    private fun doPay(payPwd: String = "") {
        // Missing trade number, amount or method shows an error toast instead of submitting.
        if (!tradeNo.isNullOrEmpty() && !money.isNullOrEmpty() &&
            !payMethodAdapter.currentPayMethodBean?.payMethod.isNullOrEmpty()
        ) {
            realNameViewModel.submitRealNamePay(
                this,
                payMethodAdapter.currentPayMethodBean?.payMethod!!, money ?: "0.00",
                tradeNo!!, payPwd
            )
        } else {
            "参数异常，请返回重试".anyToast()
        }
    }

    // Ignores repeated clicks on the same view that come within spaceTime milliseconds
    private fun View.clickDelay(spaceTime: Long = 500L, action: () -> Unit) {
        // Each clickDelay call captures its own hash and time, so every view keeps separate
        // throttling state.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            // The first click records the hash and runs. Later ones compare against lastClickTime,
            // which only updates when a click passes. With spaceTime 500, clicks at 0, 300 and 700
            // ms run, skip (300 ≤ 500) and run (700 > 500).
            if (this@clickDelay.hashCode() != hash) {
                hash = this@clickDelay.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            action()
        }
    }
}
