/*
 * Shows the detail page of one points order, named by the "orderSn" extra, and reloads it from
 * IntegralOrderInfoViewModel on every resume. showViewData draws each reply. parseOrderState turns
 * the order's state code into the title, the tip and the labels of the two action buttons tvDeal1
 * and tvDeal2. Their click handlers, dealOrder2 and dealOrder3, branch on the same codes, so a
 * label change in one must be matched in the other. Cancel, delete, confirm-receipt and address
 * changes pass through a dialog or the address page before a view-model call, and the LiveData
 * results either reload the order or close the page.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.compose.ui.mall.activity.IntegralGoodsDetailActivity
import com.solvalin.mall.compose.ui.order.adapter.ReasonInfoAdapter
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.compose.vm.IntegralOrderInfoViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcIntegralOrderInfoBinding
import com.solvalin.mall.ext.copy
import com.solvalin.mall.ext.setColor
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.IntegralOrderInfoBean
import com.solvalin.mall.utils.TimeUtils

/**
 * 积分订单详情
 */

class IntegralOrderInfoActivity : CommonActivity<AcIntegralOrderInfoBinding>() {
    /**
     * Every handler reads the current order from this view model's orderInfoBean, so each action
     * works on the most recently loaded detail, or does nothing while that value is still null.
     */
    private val viewModel by ViewModelLazy(
        IntegralOrderInfoViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Read from the launching intent on first access. It is null when the extra is missing, which
     * initView turns into a toast and finish.
     */
    private val orderSn: String? by lazy { intent?.getStringExtra("orderSn") }

    companion object {
        /**
         * orderSn may be null here; the activity itself rejects a null or empty value when it
         * starts.
         */
        fun start(context: Context, orderSn: String?) {
            context.startActivity(Intent(context, IntegralOrderInfoActivity::class.java).apply {
                putExtra("orderSn", orderSn)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.clTitle)
        setOnNestedScrollViewListener()
        // TextUtils.isEmpty is true for both null and "", so either value closes the page before
        // any click handler is attached.
        if (TextUtils.isEmpty(orderSn)) {
            "数据异常，请稍后再试".anyToast()
            finish()
            return
        }

        // Click handlers are attached only after the order number has been checked.
        setViewClick()
    }

    //收货地址选择回调
    override fun onActivityResult(success: Boolean, data: Intent?) {
        super.onActivityResult(success, data)
        // Only an AddressItem under "resultData" is accepted; a cancelled pick or any other
        // payload leaves the order unchanged.
        if (success && data != null) {
            val result = data.getSerializableExtra("resultData")
            if (result is AddressItem) {
                viewModel.updateAddress(orderSn, result.addressId)

            }
        }
    }


    private fun setViewClick() {
        viewBinding.ivBack1.clickDelay {
            finish()
        }

        viewBinding.ivBack2.clickDelay {
            finish()
        }

        viewBinding.tvContactService.clickDelay {//联系客服
            viewModel.orderInfoBean.value?.let {
                ContactServiceActivity.start(
                    this,
                    null,
                    0,
                    it.isOwnShop,
                    it.storeId
                )
            }
        }

        // Copies whatever tvOrderNo currently shows, so before the first load this is the layout's
        // initial text.
        viewBinding.rlOrderNo.clickDelay {//复制订单号
            this.copy(viewBinding.tvOrderNo.text.toString())
        }

        // tvDeal1 is the left action; its meaning depends on the label parseOrderState gave it for
        // the current state.
        viewBinding.tvDeal1.clickDelay {//deal 1
            dealOrder2(viewModel.orderInfoBean.value)
        }

        viewBinding.tvDeal2.clickDelay {
            dealOrder3(viewModel.orderInfoBean.value)
        }


        // selectAddress opens the picker only while the state is 10 or 20, so tapping the address
        // block later does nothing.
        viewBinding.clAddress.clickDelay {//收货地址选择
            selectAddress(viewModel.orderInfoBean.value)
        }

        // Opens the goods detail for the first product only; an empty list or a null productId
        // makes the tap a no-op.
        viewBinding.clOrder.clickDelay {
            viewModel.orderInfoBean.value?.orderProductList?.let { list ->
                if (list.isNotEmpty()) {
                    list[0].productId?.let { productId ->
                        IntegralGoodsDetailActivity.start(this, productId)
                    }
                }
            }
        }
    }

    /**
     * 选择收货地址
     */
    private fun selectAddress(data: IntegralOrderInfoBean?) {
        // A null order, such as before the first load, skips the picker.
        data?.let {
            if (it.orderState == 10 || it.orderState == 20) {
                pageLauncher.launch(Intent(this, DeliveryAddressActivity::class.java).apply {
                    putExtra("fromType", 2)
                })
            }
        }
    }

    /**
     * 点击二级
     */
    private fun dealOrder2(data: IntegralOrderInfoBean?) {
        // When data is null, data?.orderState is null and no branch matches. Inside a branch, the
        // smart cast lets data be used without ?.
        when (data?.orderState) {
            10 -> {//待付款
                data.orderSn?.let {
                    showCancelOrder(it)
                }
            }
            // The express page always gets the first product's orderProductId; any other products
            // in the list are not passed.
            20 -> {//待发货
                data.orderProductList?.let { list ->
                    if (list.isNotEmpty()) {
                        IntegralExpressInfoActivity.start(this, data.orderSn, list[0].orderProductId)
                    }
                }
            }
            30 -> {//待收货
                // This check mirrors parseOrderState, which hides tvDeal1 in state 30 when
                // deliverType is 1, so the hidden button and the action agree.
                if (data.deliverType != 1) {
                    data.orderProductList?.let { list ->
                        if (list.isNotEmpty()) {
                            IntegralExpressInfoActivity.start(this, data.orderSn, list[0].orderProductId)
                        }
                    }
                }
            }
            40 -> {//待评价

                if (data.deliverType != 1) {
                    data.orderProductList?.let { list ->
                        if (list.isNotEmpty()) {
                            IntegralExpressInfoActivity.start(this, data.orderSn, list[0].orderProductId)
                        }
                    }
                }
            }
        }
    }

    /**
     * 点击三级
     */
    private fun dealOrder3(data: IntegralOrderInfoBean?) {
        // The branches follow the tvDeal2 labels from parseOrderState: states 0, 40 and 50 show
        // delete, 10 shows pay, 20 shows change address and 30 shows confirm receipt.
        when (data?.orderState) {
            0 -> {//已取消
                showDeleteOrderDialog()
            }
            10 -> {//待付款
                // This reads the view model again instead of data; both hold the same loaded
                // order. The string templates turn a null paySn or cashAmount into the text
                // "null".
                viewModel.orderInfoBean.value?.let {
                    IntegralOrderPayActivity.start(
                        this,
                        "${it.paySn}",
                        "${it.cashAmount}",
                        4
                    )
                }
            }
            20 -> {//待发货
                // Unlike selectAddress, this launches the picker with no further check, because
                // reaching this branch already means the state is 20.
                pageLauncher.launch(Intent(this, DeliveryAddressActivity::class.java).apply {
                    putExtra("fromType", 2)
                })
            }
            30 -> {//待收货
                showConfirmReceive()
            }
            40 -> {//已完成
                showDeleteOrderDialog()
            }
            50 -> {//已关闭
                showDeleteOrderDialog()
            }
        }
    }


    /**
     * 确定收货
     */
    private fun showConfirmReceive() {
        showNoticeDialog("您是否确认收货？") {
            // This uses the order number from the intent, not the loaded order, so it works even
            // if the detail reply lacks orderSn.
            orderSn?.let {
                viewModel.orderReceive(it)
            }
        }
    }

    /**
     * 删除订单
     */
    private fun showDeleteOrderDialog() {
        showNoticeDialog("您是否要删除该笔订单？") {
            orderSn?.let {
                viewModel.orderDelete(it)
            }
        }
    }

    /**
     * 取消订单
     */
    private fun showCancelOrder(parentSn: String) {
        // The dialog reuses the shared reasonInfoAdapter, so the reason chosen earlier is still
        // selected if the dialog is opened again.
        showBottomDialog(this, R.layout.dialog_cancel_order) { dialog, view ->
            view.findViewById<View>(R.id.iv_close).clickDelay {
                dialog.dismiss()
            }
            view.findViewById<RecyclerView>(R.id.rcv_list).apply {
                layoutManager = LinearLayoutManager(this@IntegralOrderInfoActivity)
                adapter = reasonInfoAdapter
            }

            view.findViewById<TextView>(R.id.tv_cancel).clickDelay {
                dialog.dismiss()
            }
            view.findViewById<TextView>(R.id.tv_commit).clickDelay {
                // The reasonList observer preselects the first reason, so this toast only appears
                // when no reason list has arrived.
                if (reasonInfoAdapter.currentReasonVo == null) {
                    "请选择取消原因".anyToast()
                } else {
                    dialog.dismiss()
                    showCancelOrderDialog(parentSn)
                }
            }
        }
    }

    private fun showCancelOrderDialog(parentSn: String) {
        showNoticeDialog("确定取消该订单？") {
            // The reason id falls back to 0 when no reason is selected at confirm time.
            viewModel.cancelOrder(parentSn, reasonInfoAdapter.currentReasonVo?.reasonId ?: 0)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setOnNestedScrollViewListener() {
        // The white title bar fades in over the first rlTitle1 height of scrolling. For example,
        // with a height of 200 px and scrollY 50, the alpha is 50/200 = 0.25.
        viewBinding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val dp10 = viewBinding.rlTitle1.height
            when {
                // At the top the bar is hidden as well as made transparent, so it takes no
                // touches.
                scrollY <= 0 -> {
                    viewBinding.rlWhiteTitle.alpha = 0f
                    viewBinding.rlWhiteTitle.visibility = View.GONE
                }
                scrollY in 1 until dp10 -> {
                    viewBinding.rlWhiteTitle.visibility = View.VISIBLE
                    viewBinding.rlWhiteTitle.alpha = scrollY.toFloat() / dp10
                }
                else -> {
                    viewBinding.rlWhiteTitle.visibility = View.VISIBLE
                    viewBinding.rlWhiteTitle.alpha = 1f
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A reload on each resume refreshes the state after returning from the pay, express or
        // address pages. The !! relies on initView having closed the page when the extra is
        // missing.
        viewModel.orderDetail(orderSn!!)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The spinner is shown before the first reply. The observer hides it on every emission,
        // even a null one, which draws nothing.
        viewModel.showLoadingUI(true)
        viewModel.orderInfoBean.observe(this) {
            viewModel.showLoadingUI(false)
            it?.let { data ->
                showViewData(data)
            }
        }
        // Reasons are loaded up front so the cancel dialog can show them immediately.
        viewModel.reasonList("")
        viewModel.reasonListBean.observe(this) { data ->
            if (data != null && data.reasonVo != null && !data.reasonVo.isNullOrEmpty()) {
                // The first reason is preselected on each new list, which replaces any earlier
                // user choice.
                reasonInfoAdapter.currentReasonVo = data.reasonVo?.get(0)
                reasonInfoAdapter.setList(data.reasonVo)
            }
        }

        // A true value means cancel, receive or address change succeeded, so the detail is fetched
        // again and parseOrderState redraws the buttons.
        viewModel.orderChangeState.observe(this) {
            if (it) {
                viewModel.orderDetail(orderSn!!)
            }
        }
        // After a successful delete there is nothing left to show, so the page closes.
        viewModel.deleteOrderState.observe(this) {
            if (it) {
                finish()
            }
        }
        // onCreate is called last, after all observers are registered.
        viewModel.onCreate(this)
    }

    @SuppressLint("SetTextI18n")
    private fun showViewData(it: IntegralOrderInfoBean) {
        // parseOrderState runs first, so the log loop below can overwrite its tvOrderTip text with
        // a log's reason.
        parseOrderState(it)
        viewBinding.tvPersonName.text = it.receiverName
        viewBinding.tvPersonMobile.text = it.receiverMobile
        viewBinding.tvPersonAddress.text = it.receiverAddress

        viewBinding.tvOrderNo.text = "${it.orderSn}"
        viewBinding.tvCreateTime.text = it.createTime

        viewBinding.tvTotalPrice.text =
            "¥" + it.cashAmount
        // Only the first product is shown, matching the click handlers that also use list[0].
        it.orderProductList?.let { list ->
            if (list.isNotEmpty()) {
                val goodsItem = list[0]
                viewBinding.shapeImage.loadImage(goodsItem.productImage)
                viewBinding.tvGoodsName.text = goodsItem.goodsName
                viewBinding.tvGoodsSku.text = goodsItem.specValues
                viewBinding.tvBuyNum.text = "X" + goodsItem.productNum
                viewBinding.tvGoodsPrice.text =
                    "¥" + goodsItem.cashPrice

            }
        }

        // Each log entry reveals its matching time row. When several logs share a state, the last
        // one in list order wins for that row's text. A log in state 0 or 50 reuses the cancel row
        // and the tip.
        it.orderLogList?.forEach { item ->
            when (item.orderStateLog) {
                0 -> {
                    viewBinding.tvOrderTip.text = "原因：${item.logContent}"
                    viewBinding.rlCancelTime.visibility = View.VISIBLE
                    viewBinding.tvCancelTime.text = item.logTime
                }
                // State 10 logs have no row of their own; the creation time above covers that
                // step.
                10 -> {

                }
                20 -> {
                    viewBinding.tvPayTime.text = item.logTime
                    viewBinding.rlPayTime.visibility = View.VISIBLE
                }
                30 -> {
                    viewBinding.tvShipmentsTime.text = item.logTime
                    viewBinding.rlShipmentsTime.visibility = View.VISIBLE
                }
                40 -> {
                    viewBinding.tvCompleteTime.text = item.logTime
                    viewBinding.rlCompleteTime.visibility = View.VISIBLE
                }
                50 -> {
                    viewBinding.tvOrderTip.text = "原因：${item.logContent}"
                    viewBinding.rlCancelTime.visibility = View.VISIBLE
                    viewBinding.tvCancelTime.text = item.logTime
                }
            }
        }
    }


    /**
     * 处理状态
     */
    @SuppressLint("SetTextI18n")
    private fun parseOrderState(it: IntegralOrderInfoBean) {
        // Every branch sets tvDeal2 and ivArrowRight explicitly, so a redraw after a state change
        // never keeps the previous state's button. An unknown code changes nothing and leaves the
        // previous texts in place.
        when (it.orderState) {
            0 -> {
                viewBinding.tvOrderState.text = "订单已取消"
                viewBinding.tvOrderTip.text = "原因：${it.refuseReason}"
                viewBinding.tvDeal1.visibility = View.GONE
                viewBinding.tvDeal2.visibility = View.VISIBLE
                viewBinding.tvDeal2.text = "删除订单"
                viewBinding.tvDeal2.setColor(R.color.color_333333)
                viewBinding.tvDeal2.setBackgroundResource(R.drawable.shape_c7c7c7_border_18dp)
                viewBinding.ivArrowRight.visibility = View.GONE
            }
            10 -> {
                viewBinding.tvOrderState.text = "等待买家付款～"
                // The countdown is computed once from createTime at load time and is refreshed
                // only when the detail is fetched again.
                it.createTime?.let { it1 ->
                    viewBinding.tvOrderTip.text =
                        "剩余：" + TimeUtils.getIntegralOrderWaitPayTime(it1) + "自动关闭"
                }

                viewBinding.tvDeal1.visibility = View.VISIBLE
                viewBinding.tvDeal1.text = "取消订单"


                viewBinding.tvDeal2.visibility = View.VISIBLE
                viewBinding.tvDeal2.text = "立即支付"
                viewBinding.tvDeal2.setColor(R.color.color_FF3015)

                viewBinding.tvDeal2.setBackgroundResource(R.drawable.shape_ff3015_border_18dp)
                viewBinding.ivArrowRight.visibility = View.VISIBLE
            }
            20 -> {
                viewBinding.tvOrderState.text = "待发货"
                viewBinding.tvOrderTip.text = "正在全力以赴准备商品中～"


                viewBinding.tvDeal2.visibility = View.VISIBLE
                viewBinding.tvDeal2.text = "修改地址"
                viewBinding.tvDeal2.setColor(R.color.color_FF3015)

                viewBinding.tvDeal2.setBackgroundResource(R.drawable.shape_ff3015_border_18dp)
                viewBinding.ivArrowRight.visibility = View.VISIBLE

                // Here the logistics button depends on deliverFlag, while states 30 and 40 check
                // deliverType. dealOrder2 in state 20 checks neither and only needs a non-empty
                // product list.
                if (it.deliverFlag == 1) {
                    viewBinding.tvDeal1.text = "查看物流"
                    viewBinding.tvDeal1.visibility = View.VISIBLE
                } else {
                    viewBinding.tvDeal1.visibility = View.GONE
                }
            }

            30 -> {
                viewBinding.tvOrderState.text = "待收货"

                // With a null autoReceiveTime the tip keeps its earlier text.
                it.autoReceiveTime?.let { it1 ->
                    viewBinding.tvOrderTip.text =
                        "还剩：" + TimeUtils.getReceiveTimeDown(it1) + "自动确认"
                }

                if (it.deliverType != 1) {
                    viewBinding.tvDeal1.visibility = View.VISIBLE
                } else {
                    viewBinding.tvDeal1.visibility = View.GONE
                }

                // The label is set even when the button is hidden, so it is already correct if the
                // button is shown on a later load.
                viewBinding.tvDeal1.text = "查看物流"

                viewBinding.tvDeal2.visibility = View.VISIBLE
                viewBinding.tvDeal2.text = "确认收货"
                viewBinding.tvDeal2.setColor(R.color.color_FF3015)

                viewBinding.tvDeal2.setBackgroundResource(R.drawable.shape_ff3015_border_18dp)
                viewBinding.ivArrowRight.visibility = View.GONE
            }


            40 -> {
                viewBinding.tvOrderState.text = "订单交易成功"
                viewBinding.tvOrderTip.text = "快去评价商品如何吧～"

                if (it.deliverType != 1) {
                    viewBinding.tvDeal1.visibility = View.VISIBLE
                } else {
                    viewBinding.tvDeal1.visibility = View.GONE
                }

                viewBinding.tvDeal1.text = "查看物流"
                viewBinding.tvDeal2.visibility = View.VISIBLE
                viewBinding.tvDeal2.text = "删除订单"
                viewBinding.tvDeal2.setColor(R.color.color_FF3015)
                viewBinding.tvDeal2.setBackgroundResource(R.drawable.shape_ff3015_border_18dp)
                viewBinding.ivArrowRight.visibility = View.GONE
            }

            // Same layout as state 0: grey delete button, no arrow, and the refusal reason as the
            // tip.
            50 -> {
                viewBinding.tvOrderState.text = "订单已关闭"

                viewBinding.tvOrderTip.text = "原因：${it.refuseReason}"
                viewBinding.tvDeal1.visibility = View.GONE

                viewBinding.tvDeal2.visibility = View.VISIBLE
                viewBinding.tvDeal2.text = "删除订单"
                viewBinding.tvDeal2.setColor(R.color.color_333333)
                viewBinding.tvDeal2.setBackgroundResource(R.drawable.shape_c7c7c7_border_18dp)

                viewBinding.ivArrowRight.visibility = View.GONE
            }
        }
    }

    // 取消原因
    private val reasonInfoAdapter by lazy {
        // A tap stores the picked item as currentReasonVo, the value cancelOrder reads.
        // notifyDataSetChanged then rebinds every row so the selection state can be redrawn.
        ReasonInfoAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                currentReasonVo = getItem(position)
                notifyDataSetChanged()
            }
        }
    }
}

/**
 * 防止重复点击：同一控件在 spaceTime 毫秒内的再次点击被忽略
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
    // hash and lastClickTime are captured per call, so each view gets its own throttle. hash
    // starts at 0, which lets the first click through the first branch.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        // After the first click, hash equals the view's hashCode, so later clicks are let through
        // only by the time check.
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            action()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            action()
        }
    }
}
