/*
 * Runs the payment screen for one order: it reads the order number, price and source type from the
 * launching intent, lists payment methods and sends the chosen one to the view model. initView
 * sets up views and reads the extras before initData sends requests, so orderNo, price and
 * payMethodSource are filled in by then. Balance and red packet payments first go through a
 * password check, whose result opens an entry or set-password dialog that leads to doPay. Results
 * come back through LiveData observers or EventBus string events, and each success or failure path
 * opens the order list and finishes this screen.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.order.adapter.PayMethodAdapter
import com.solvalin.mall.compose.ui.personal.RevisePayPwdActivity
import com.solvalin.mall.compose.vm.IntegralOrderPayMethodViewModel
import com.solvalin.mall.compose.widget.PasswordEditText
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcIntegralOrderPayBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.log
import com.solvalin.mall.ext.startWxMini
import com.solvalin.mall.ext.toDoubleDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntegralOrderPayActivity : CommonActivity<AcIntegralOrderPayBinding>() {
    companion object {
        /**
         * The three extras use the keys read back in initView; a missing fromType is read as 1
         * there.
         */
        fun start(context: Context, orderNo: String, price: String, fromType: Int) {
            val intent = Intent(context, IntegralOrderPayActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("price", price)
            intent.putExtra("fromType", fromType)
            context.startActivity(intent)
        }
    }

    private var orderNo: String? = null
    private var price: String? = null
    /**
     * Comes from fromType. A value of 4 makes orderPayInfo get 2 as its first argument, and any
     * other value gives 1; it is also sent to getPayMethod as text.
     */
    private var payMethodSource: Int? = null
    private val viewModel by ViewModelLazy(
        IntegralOrderPayMethodViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * doPay sets this for the adapay, tonglian_wx and pingan_alipay methods and clears it for the
     * rest, so onResume asks for the payment status only after one of those was started.
     */
    private var isPingAnPay = false

    /**
     * Clicking a row selects that method. For balance and redpack_pool, the available amount is
     * checked against price first, and a lower amount keeps the old selection. For example,
     * balance "50.00" with price "80.00" gives 50 < 80, so a toast shows and nothing changes.
     */
    private val payMethodAdapter by lazy {
        val adapter = PayMethodAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            if (bean.payMethod == "redpack_pool") {
                if (adapter.redPacketAvailable?.toDoubleDefault()!! < price?.toDoubleDefault()!!) {
                    "您的余额不足，请选择其他支付方式！".anyToast()
                    return@setOnItemClickListener
                }
            } else if (bean.payMethod == "balance") {
                val needPay = price?.toDoubleDefault()!!
                needPay.log()
                if (adapter.balanceAvailable?.toDoubleDefault()!! < price?.toDoubleDefault()!!) {
                    "您的余额不足，请选择其他支付方式！".anyToast()
                    return@setOnItemClickListener
                }
            }

            adapter.currentPayMethodBean = bean
            // Rebinds every row so the rows show the new currentPayMethodBean.
            adapter.notifyDataSetChanged()
        }

        adapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registration is needed for onEvent and is undone in onDestroy.
        EventBus.getDefault().register(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }

        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = payMethodAdapter

        orderNo = intent.getStringExtra("orderNo")
        price = intent.getStringExtra("price")
        payMethodSource = intent.getIntExtra("fromType", 1)
        viewBinding.tvOrderNo.text = orderNo
        viewBinding.tvOrderPrice.text = "¥$price".getPriceSpannable1(12, 15, 15)
        // Loading shows before either branch. For balance or redpack_pool, the needCheckPwd
        // observer later hides it and picks a dialog. Other methods call doPay at once with an
        // empty password.
        viewBinding.tvPay.clickDelay {
            viewModel.showLoadingUI(true)
            if (payMethodAdapter.currentPayMethodBean?.payMethod == "balance" || payMethodAdapter.currentPayMethodBean?.payMethod == "redpack_pool") {
                viewModel.payPwdCheck()
            } else {
                doPay("")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        orderNo?.let {
            viewModel.orderPayInfo(if (payMethodSource != null && payMethodSource == 4) 2 else 1, it)
            viewModel.getPayMethod(it, "$payMethodSource")
        }
        viewModel.savePoint("buy")
        // A non-empty list preselects its first entry, set before setList so the rows bind with
        // it.
        viewModel.payMethodData.observe(this) { data ->
            if (data.isNotEmpty()) {
                payMethodAdapter.currentPayMethodBean = data[0]
            }
            payMethodAdapter.setList(data)
        }
        // true opens password entry, false asks the user to set a password, and null does nothing
        // beyond hiding loading.
        viewModel.needCheckPwd.observe(this) {
            viewModel.showLoadingUI(false)
            if (it != null) {
                if (it) showPwdDialog() else showSetPwdDialog()
            }
        }
        viewModel.onCreate(this)
        // The returned payData is appended to an Alipay scheme URL, which opens through
        // ACTION_VIEW.
        viewModel.alipayData.observe(this) {
            viewModel.showLoadingUI(false)
            if (it != null) {
                val aliPayPayData = it.payData
                if (aliPayPayData != null) {
                    val url = "alipays://platformapi/startapp?appId=20000067&url=${aliPayPayData}"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
        // Refreshes the shown order number and the amounts the click listener compares, then the
        // price.
        viewModel.orderPayInfoBean.observe(this) {
            viewModel.showLoadingUI(false)
            if (it != null) {
                viewBinding.tvOrderNo.text = it.paySn ?: orderNo
                payMethodAdapter.balanceAvailable = "${it.balanceAvailable}"
                payMethodAdapter.redPacketAvailable = it.redpackPoolAvailable
                payMethodAdapter.notifyDataSetChanged()
                // Keeps the intent price when needPay is "0.00" or null. needPay "99.00" gives
                // price "99.00", and needPay "0.00" leaves the price unchanged.
                price = if (it.needPay == "0.00") price else it.needPay ?: price
                viewBinding.tvOrderPrice.text = "¥$price".getPriceSpannable1(12, 15, 15)
            }
        }
        // Only code 267 acts here: a toast, then the order list, then finish.
        viewModel.orderState.observe(this) {
            if (it != null && it == 267) {
                "订单已支付".anyToast()
                OrderListActivity.start(this, 1, 0)
                finish()
            }
        }
        // Runs only when miniapp_path is present. The mini program gets a paySn built from
        // orderNo, not from the response.
        viewModel.wxPayData.observe(this) {
            viewModel.showLoadingUI(false)
            if (it != null && it.miniapp_path != null) {
                this.startWxMini("paySn=${orderNo}")
            }
        }
        viewModel.balancePayState.observe(this) {
            viewModel.showLoadingUI(false)
            if (it) {
                paySuccess()
            }
        }
        // The message is shown in every case. Only data equal to 1 counts as success; any other
        // value, or a null response, goes to payCancel.
        viewModel.tonglianPayQueryResp.observe(this) {
            "${it?.msg}".anyToast()
            if (it?.data == 1) {
                paySuccess()
            } else {
                payCancel()
            }
        }
    }

    /**
     * Empty input keeps the dialog open with a toast. Otherwise the dialog closes, loading shows
     * and doPay gets the typed password.
     */
    private fun showPwdDialog() {
        showCenterDialog(this, R.layout.dialog_input_pwd, 0.92f) { dialog, view ->
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            val etPwd = view.findViewById<PasswordEditText>(R.id.et_pwd)
            val tvPay = view.findViewById<View>(R.id.tv_do_pay)
            tvPay.clickDelay {
                val password = "${etPwd.text}"
                if (TextUtils.isEmpty(password)) {
                    "请输入支付密码".anyToast()
                } else {
                    dialog.dismiss()
                    viewModel.showLoadingUI(true)
                    doPay(password)
                }
            }
        }
    }

    /**
     * Only opens RevisePayPwdActivity. No payment starts here, so the user taps pay again
     * afterward.
     */
    private fun showSetPwdDialog() {
        showCenterDialog(this, R.layout.dialog_set_pwd, 0.92f) { dialog, view ->
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            val tvSetPwd = view.findViewById<View>(R.id.tv_set_pwd)
            tvSetPwd.clickDelay {
                RevisePayPwdActivity.start(this)
                dialog.dismiss()
            }
        }
    }

    /**
     * Callers show loading before calling, so each early exit hides it again. Alipay-style methods
     * go to doAliPay, wx-style methods go to doWxPay, and balance methods go to doBalancePay with
     * payType and the password. Any other method hides loading and shows a toast.
     */
    internal fun doPay(pwd: String) {
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(price) || TextUtils.isEmpty(payMethodAdapter.currentPayMethodBean?.payMethod)) {
            viewModel.showLoadingUI(false)
            "参数异常，请稍后重试".anyToast()
            return
        }
        // Cleared on each call that passes the check above, so a previous attempt cannot trigger a
        // query in onResume.
        isPingAnPay = false
        when (payMethodAdapter.currentPayMethodBean?.payMethod) {
            "alipay", "tonglian_alipay" -> {
                viewModel.doAliPay(orderNo!!, price!!, payMethodAdapter.currentPayMethodBean?.payMethod!!)
            }
            "wx" -> {
                viewModel.doWxPay(orderNo!!, price!!, payMethodAdapter.currentPayMethodBean?.payMethod!!)
            }
            "adapay_alipay" -> {
                isPingAnPay = true
                viewModel.doAliPay(orderNo!!, price!!, payMethodAdapter.currentPayMethodBean?.payMethod!!)
            }
            "adapay_wx", "tonglian_wx" -> {
                isPingAnPay = true
                viewModel.doWxPay(orderNo!!, price!!, payMethodAdapter.currentPayMethodBean?.payMethod!!)
            }
            "pingan_alipay" -> {
                isPingAnPay = true
                viewModel.doAliPay(orderNo!!, price!!, payMethodAdapter.currentPayMethodBean?.payMethod!!)
            }
            "balance", "redpack_pool" -> {
                viewModel.doBalancePay(orderNo!!, price!!, payMethodAdapter.currentPayMethodBean?.payType!!, payMethodAdapter.currentPayMethodBean?.payMethod!!, pwd)
            }
            else -> {
                viewModel.showLoadingUI(false)
                "即将上线".anyToast()
            }
        }
    }

    /**
     * Opens the order list with the same arguments as payCancel; only the toast differs.
     */
    private fun paySuccess() {
        "购买成功".anyToast()
        OrderListActivity.start(this, 1, 0)
        finish()
    }

    private fun payCancel() {
        "支付失败".anyToast()
        OrderListActivity.start(this, 1, 0)
        finish()
    }

    /**
     * Takes string events posted on the EventBus and runs on the main thread. Strings other than
     * these two keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        if (msg == "EVENT_KEY_PAY_SUCCESS") {
            paySuccess()
        } else if (msg == "EVENT_KEY_PAY_CANCEL") {
            payCancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on every resume, including the first one after creation, when isPingAnPay is still
     * false and no query goes out.
     */
    override fun onResume() {
        super.onResume()
        orderNo?.let {
            if (isPingAnPay) {
                viewModel.pinganPayQuery(it)
            }
        }
    }
}
