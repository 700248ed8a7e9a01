/*
 * Hosts the order payment page. It lists pay methods for an order, lets the user pick one and
 * optionally add balance, and then starts the matching payment request. The order number, price
 * and source come from intent extras and drive the view model's loading calls. Results come back
 * through LiveData observers, EventBus string events, or a status query made when the page
 * resumes. The page then opens a success or order-list screen and finishes.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.alipay.AlipayService
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.main.activity.PaySuccessActivity
import com.solvalin.mall.compose.ui.order.adapter.OrderPayResultAdapter
import com.solvalin.mall.compose.ui.order.adapter.PayMethodAdapter
import com.solvalin.mall.compose.ui.personal.RevisePayPwdActivity
import com.solvalin.mall.compose.vm.PayMethodViewModel
import com.solvalin.mall.compose.widget.PasswordEditText
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcOrderPayBinding
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.startWxMini
import com.solvalin.mall.ext.toDoubleDefault
import com.solvalin.mall.http.resp.BuyRedPacketBean
import com.solvalin.mall.utils.TimeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderPayActivity : CommonActivity<AcOrderPayBinding>() {
    /**
     * Read from the intent in initView. When null, initData makes no requests.
     */
    private var orderNo: String? = null
    /**
     * Taken from the "fromType" extra, defaulting to 1. Values 7 and 8 change which account data
     * is loaded, which result screen opens, and whether a cancel opens the order list.
     */
    private var payMethodSource: Int? = null
    /**
     * Starts as the intent price, but the orderPayInfoBean observer can replace it with the
     * server's needPay value. doPay, the red-packet check and the result data all use the current
     * value.
     */
    private var price: String? = null
    // Set for pay methods whose result is queried again when the page resumes
    private var isPingAnPay = false
    private val viewModel by ViewModelLazy(
        PayMethodViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory }
    )
    /**
     * Adapter state is shared with the Pay button and doPay: currentPayMethodBean is the single
     * chosen method, and isBalanceChoose is a separate add-on flag.
     */
    private val payMethodAdapter by lazy {
        PayMethodAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val itemMethodBean = getItem(position)
                if (itemMethodBean.payMethod == "redpack_pool") {
                    // Picking redpack_pool is refused when the available red-packet amount is
                    // below the price. For example, 10.00 available against a price of 12.50 shows
                    // a toast and leaves the selection unchanged.
                    if (redPacketAvailable?.toDoubleDefault()!! < price?.toDoubleDefault()!!) {
                        "您的余额不足，请选择其他支付方式！".anyToast()
                        return@setOnItemClickListener
                    }
                }

                if (itemMethodBean.payMethod == "balance") {
                    // Balance can only be toggled when the available balance is above zero.
                    if (balanceAvailable?.toDoubleDefault()!! <= 0) {
                        "您的余额不足，请选择其他支付方式！".anyToast()
                        return@setOnItemClickListener
                    }

                    // Balance toggles on or off without replacing currentPayMethodBean, so it can
                    // be combined with the chosen method.
                    isBalanceChoose = !isBalanceChoose

                } else {
                    // Any other method replaces the current choice.
                    currentPayMethodBean = itemMethodBean
                }
                // Redraws all rows so the old and new selection marks update together.
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * The extra keys written here must match the keys read in initView and in the isSxb lazy
         * value.
         */
        fun start(
            context: Context,
            orderNo: String,
            price: String,
            fromType: Int,
            isSxb: Boolean? = false
        ) {
            context.startActivity(Intent(context, OrderPayActivity::class.java).apply {
                putExtra("orderNo", orderNo)
                putExtra("price", price)
                putExtra("fromType", fromType)
                putExtra("isSxb", isSxb)
            })
        }
    }

    private val isSxb by lazy {
        intent?.getBooleanExtra("isSxb", false)
    }

    // Ignores repeated clicks on the same view within spaceTime milliseconds
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        // hash and lastClickTime are captured per call, so each view gets its own throttle. The
        // first click runs at once, and later clicks run only when more than spaceTime has passed
        // since the last run.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (this@clickDelay.hashCode() != hash) {
                hash = this@clickDelay.hashCode()
                lastClickTime = System.currentTimeMillis()
                action()
            } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
                lastClickTime = System.currentTimeMillis()
                action()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registration is undone in onDestroy. It is needed for onEvent to receive the pay result
        // strings.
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

        viewBinding.viewDivider.visibility = View.GONE
        viewBinding.rlRedPacket.visibility = View.GONE
        viewBinding.tvOrderNo.text = orderNo
        viewBinding.tvOrderPrice.text = "¥$price".getPriceSpannable1(12, 15, 15)

        // Only paths that use balance or red packets need a password. They first ask the view
        // model, whose needCheckPwd answer opens either the password dialog or the set-password
        // dialog. All other methods pay at once with an empty password.
        viewBinding.tvPay.clickDelay {
            viewModel.showLoadingUI(true)
            if (payMethodAdapter.isBalanceChoose
                || payMethodAdapter.currentPayMethodBean?.payMethod == "balance"
                || payMethodAdapter.currentPayMethodBean?.payMethod == "redpack_pool"
            ) {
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
            viewModel.getPayMethod(it, payMethodSource)
            // Sources 7 and 8 load only the user's account balance. Every other source loads order
            // pay info, asking with type 2 for source 4 and type 1 otherwise.
            if (payMethodSource == 7 || payMethodSource == 8) {
                viewModel.getUserAccountInfo()
            } else {
                viewModel.orderPayInfo(if (payMethodSource == 4) 2 else 1, it)
            }
        }
        viewModel.savePoint("buy")
        viewModel.payMethodData.observe(this) {
            // The first method is preselected before setList, so the first draw already shows a
            // choice.
            if (it.isNotEmpty()) payMethodAdapter.currentPayMethodBean = it[0]
            payMethodAdapter.setList(it)
        }

        viewModel.needCheckPwd.observe(this) {
            // Hides the loading indicator started by the Pay button, whatever the answer. A null
            // answer opens no dialog.
            viewModel.showLoadingUI(false)
            it?.let { needCheckPwd ->
                if (needCheckPwd) showPwdDialog() else showSetPwdDialog()
            }
        }

        viewModel.onCreate(this)

        viewModel.alipayData.observe(this) { aliPayInfo ->
            viewModel.showLoadingUI(false)
            aliPayInfo?.payData?.let { payData ->
                AlipayService.getPayTask(this@OrderPayActivity, payData) {
                    if (it.isSuccess) {
                        paySuccess()
                    } else if (it.isCancel) {
                        payCancel()
                    }
                }
            }
        }

        viewModel.orderPayInfoBean.observe(this) {
            viewModel.showLoadingUI(false)
            it?.let {
                // Shows the server's pay serial number when present, and falls back to the order
                // number.
                viewBinding.tvOrderNo.text = it.paySn ?: orderNo

                payMethodAdapter.balanceAvailable = it.balanceAvailable
                payMethodAdapter.redPacketAvailable = it.redpackPoolAvailable
                payMethodAdapter.notifyDataSetChanged()

                // A needPay of "0.00" or null keeps the intent price. A needPay of "88.00"
                // replaces it, and the label is redrawn from the new value.
                price = if (it.needPay == "0.00" || it.needPay == null) price else it.needPay
                viewBinding.tvOrderPrice.text = "¥$price".getPriceSpannable1(12, 15, 15)
            }
        }

        viewModel.orderState.observe(this) {
            // Only the state value 267 is handled. It shows a toast, opens the order list and
            // closes this page.
            if (it == 267) {
                "订单已支付".anyToast()
                OrderListActivity.start(this, 0, 2)
                finish()
            }
        }

        viewModel.wxPayData.observe(this) {
            viewModel.showLoadingUI(false)
            // Opens the mini program with the order number as paySn. The outcome arrives later as
            // an EventBus string or through the query made in onResume.
            if (it?.miniapp_path != null) this.startWxMini("paySn=${orderNo}")
        }

        viewModel.balancePayState.observe(this) {
            viewModel.showLoadingUI(false)
            if (it) {
                paySuccess()
            }
        }

        viewModel.userAccountInfoBean.observe(this) {
            it?.let {
                // Used for sources 7 and 8, where only the balance is refreshed and the red-packet
                // amount stays unset.
                payMethodAdapter.balanceAvailable = it.balanceAvailable.toString()
                payMethodAdapter.notifyDataSetChanged()
            }
        }

        viewModel.tonglianPayQueryResp.observe(this) {
            it?.msg.toString().anyToast()
            // Only data equal to 1 counts as paid. Any other value, including a null response, is
            // handled as a failure after the message toast.
            if (it?.data == 1) {
                paySuccess()
            } else {
                payCancel()
            }
        }
    }

    private fun showPwdDialog() {
        showCenterDialog(
            this, R.layout.dialog_input_pwd, 0.92f
        ) { dialog, dialogItem ->
            dialogItem.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }

            val etPwd = dialogItem.findViewById<PasswordEditText>(R.id.et_pwd)
            val tvDoPay = dialogItem.findViewById<View>(R.id.tv_do_pay)
            tvDoPay.clickDelay {
                // An empty password keeps the dialog open. Otherwise the dialog closes before the
                // request, and loading stays shown until a result observer hides it.
                val pwd = etPwd.text.toString()
                if (TextUtils.isEmpty(pwd)) {
                    "请输入支付密码".anyToast()
                    return@clickDelay
                }

                dialog.dismiss()
                viewModel.showLoadingUI(true)
                doPay(pwd)
            }
        }
    }

    private fun doPay(pwd: String) {
        val payMethod: String? = payMethodAdapter.currentPayMethodBean?.payMethod
        val balanceChoose = payMethodAdapter.isBalanceChoose
        // A missing order number, price or method hides the loading indicator and stops with a
        // toast.
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(price) || TextUtils.isEmpty(payMethod)) {
            viewModel.showLoadingUI(false)
            "参数异常，请稍后重试".anyToast();
            return
        }

        // Cleared first so a method chosen in an earlier attempt does not trigger a status query
        // in onResume.
        isPingAnPay = false
        when (payMethod) {
            "wx" -> {
                viewModel.doWxPay(
                    orderNo!!,
                    price!!,
                    payMethod,
                    payMethodSource,
                    balanceChoose,
                    pwd
                )
            }
            "adapay_wx", "tonglian_wx" -> {
                // These methods also set the flag, so their result is queried when the user comes
                // back to the page.
                isPingAnPay = true
                viewModel.doWxPay(
                    orderNo!!,
                    price!!,
                    payMethod,
                    payMethodSource,
                    balanceChoose,
                    pwd
                )
            }
            "alipay", "tonglian_alipay" -> {
                viewModel.doAliPay(
                    orderNo!!,
                    price!!,
                    payMethod,
                    payMethodSource,
                    balanceChoose,
                    pwd
                )
            }
            "adapay_alipay", "pingan_alipay" -> {
                isPingAnPay = true
                viewModel.doAliPay(
                    orderNo!!,
                    price!!,
                    payMethod,
                    payMethodSource,
                    balanceChoose,
                    pwd
                )
            }
            "balance", "redpack_pool" -> {
                // The balance and red-packet paths send the chosen bean's payType and the
                // password, but not the balance add-on flag.
                val currentPayType = payMethodAdapter.currentPayMethodBean?.payType
                viewModel.doBalancePay(
                    orderNo!!,
                    price!!,
                    currentPayType.toString(),
                    payMethod,
                    pwd,
                    payMethodSource
                )
            }
            else -> {
                // Unknown method names hide loading and show a toast without sending any request.
                viewModel.showLoadingUI(false)
                "即将上线".anyToast()
            }
        }
    }

    private fun showSetPwdDialog() {
        showCenterDialog(
            this, R.layout.dialog_set_pwd, 0.92f
        ) { dialog, dialogItem ->
            dialogItem.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
            dialogItem.findViewById<View>(R.id.tv_set_pwd).clickDelay {
                RevisePayPwdActivity.start(this)
                dialog.dismiss()
            }
        }
    }

    private fun paySuccess() {
        // Sources 7 and 8 open a result screen built by getOrderPayData. Other sources open the
        // general success page.
        if (payMethodSource == 7 || payMethodSource == 8) {
            PayAmountResultActivity.start(this, getOrderPayData())
        } else {
            PaySuccessActivity.start(this)
        }
        // Broadcasts the success to other subscribers before this page finishes.
        EventBus.getDefault().post("EVENT_KEY_USER_PAY_SUCCESS")
        finish()
    }

    private fun payCancel() {
        "支付失败".anyToast()
        // Sources 7 and 8 only close the page. Other sources also open the order list.
        if (payMethodSource != 7 && payMethodSource != 8) OrderListActivity.start(this, 0, 1)
        finish()
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Runs on the main thread, because both handlers start activities and finish this one. Strings
     * other than the two keys are ignored.
     */
    fun onEvent(msg: String) {
        when (msg) {
            "EVENT_KEY_PAY_SUCCESS" -> paySuccess()
            "EVENT_KEY_PAY_CANCEL" -> payCancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun getOrderPayData(): BuyRedPacketBean {
        // The result is built from the local price and the chosen method's name, with the current
        // time, pay state 1, and two rows for method and time.
        val payResult = BuyRedPacketBean()
        payResult.payMoney = price.toString()
        payResult.payMethod = payMethodAdapter.currentPayMethodBean?.payMethodName.toString()
        payResult.createTime = TimeUtils.getNowTime()
        payResult.payState = 1
        payResult.list = ArrayList()
        payResult.list?.add(
            OrderPayResultAdapter.OrderPayResultBean(
                "付款方式", payMethodAdapter.currentPayMethodBean?.payMethodName.toString()
            )
        )
        payResult.list?.add(OrderPayResultAdapter.OrderPayResultBean("支付时间", payResult.createTime))
        return payResult
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume while the flag is set, including the return from the external pay
        // app. The answer arrives in tonglianPayQueryResp.
        if (isPingAnPay && orderNo != null) {
            viewModel.pinganPayQuery(orderNo!!)
        }
    }
}
