/*
 * Shows one order's detail screen for the order serial number passed in the launching Intent.
 * onResume asks OrderInfoViewModel for the detail, and the orderInfoBean observer renders it
 * through showViewData, which first runs parseOrderState to set the status tip and the labels of
 * the three action buttons tvDeal1–3. Clicks on those buttons are routed by their current label
 * text to dealOrder1/2/3, so the literals set in parseOrderState and compared in those methods
 * must stay identical. Calls such as viewModel.cancelOrder, orderReceive and orderDelete report
 * back through orderChangeState, which reloads the detail, and deleteOrderState, which closes the
 * screen. One coroutine Job in job drives any countdown and is cancelled before a new one starts.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.store.StoreInfoActivity
import com.solvalin.mall.compose.ui.order.adapter.OrderGoodsExpressAdapter
import com.solvalin.mall.compose.ui.order.adapter.OrderInfoGoodsAdapter
import com.solvalin.mall.compose.ui.order.adapter.ReasonInfoAdapter
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.compose.vm.OrderInfoViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcOrderInfoBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.setColor
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.ChildOrdersVOS
import com.solvalin.mall.http.resp.OrderInfoBean
import com.solvalin.mall.http.resp.OrderMsgContent
import com.solvalin.mall.http.resp.OrderProductListVO
import com.solvalin.mall.utils.TimeUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 订单详情
 */
class OrderInfoActivity : CommonActivity<AcOrderInfoBinding>() {

    /**
     * 0 订单关闭
     * 10 待付款
     * 20 待发货
     * 30 待收货
     * 40 已完成
     */

    val viewModel: OrderInfoViewModel by viewModel()

    /**
     * Read lazily from the launching Intent under ORDER_SN. initView finishes the screen when it
     * is null or empty, and onResume and the orderChangeState observer force-unwrap it, relying on
     * that check.
     */
    internal val orderSn: String? by lazy {
        intent?.getStringExtra(
            ORDER_SN
        )
    }

    /**
     * One instance serves every logistics bottom sheet opened by viewLogistics, so each opening
     * overwrites its sxb flag, its rows and its click listener.
     */
    private val orderGoodsExpressAdapter: OrderGoodsExpressAdapter by lazy {
        OrderGoodsExpressAdapter()
    }

    /**
     * Holds the cancel reasons from reasonList and the reason the user picked. The instance
     * outlives each cancel sheet, so showCancelOrderDialog can still read currentReasonVo after
     * the sheet is dismissed.
     */
    val reasonInfoAdapter: ReasonInfoAdapter by lazy(ReasonInfoAdapterProvider)

    /**
     * Goods rows of the first child order. A tap on a row opens the product detail, and a tap on
     * tv_refund hands the row's after-sales fields to dealAfterSales.
     */
    private val orderInfoGoodsAdapter by lazy {
        OrderInfoGoodsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val goods = getItem(position)
                // Rows without a productId do nothing when tapped. The id text is converted with
                // toLong, which throws NumberFormatException if it is not a decimal number.
                goods.productId?.let {
                    GoodsDetailActivity.start(this@OrderInfoActivity, it.toLong())
                }
            }
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.tv_refund -> {
                        // data.size is the number of goods rows currently in this adapter, and it
                        // is passed on as goodsCount.
                        dealAfterSales(item.afsButton, item.orderProductId, item.afsSn, data.size)
                    }
                }
            }
        }
    }

    /**
     * The countdown coroutine started by countTime. parseOrderState cancels it on every render so
     * that an old timer cannot keep overwriting tvOrderTip after the state changes.
     */
    var job: Job? = null

    /**
     * Applies the status-bar padding and the title fade listener first. A missing orderSn then
     * shows a toast and finishes before the goods list and the click handlers are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.clTitle)
        setOnNestedScrollViewListener()
        // TextUtils.isEmpty counts both null and a zero-length string as empty.
        if (TextUtils.isEmpty(orderSn)) {
            "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5".anyToast()
            finish()
            return
        }
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = orderInfoGoodsAdapter
        setViewClick()
    }

    /**
     * Receives the address chosen in DeliveryAddressActivity, which is launched with fromType 2
     * through pageLauncher. The address comes back as the Serializable extra "resultData". A
     * result that is not OK, a missing Intent, or an extra of another type is ignored.
     */
    override fun onActivityResult(isOk: Boolean, data: Intent?) {
        super.onActivityResult(isOk, data)
        if (isOk && data != null) {
            val address = data.getSerializableExtra("resultData") as? AddressItem
            address?.let {
                viewModel.updateAddress(orderSn, it.addressId)
            }

        }
    }

    /**
     * Every handler reads viewModel.orderInfoBean.value at click time, so it acts on the most
     * recently loaded order, or on null before the first load arrives.
     */
    private fun setViewClick() {
        viewBinding.apply {
            ivBack1.clickDelay {
                finish()
            }
            ivBack2.clickDelay {
                finish()
            }
            tvStoreName.clickDelay {
                // Before the order is loaded, or when supplierId is null, calling toString on null
                // passes the text "null" as the store id.
                StoreInfoActivity.start(this@OrderInfoActivity, viewModel.orderInfoBean.value?.supplierId.toString())
            }
            tvContactService.clickDelay {
                startContactService()
            }
            tvCallPhone.clickDelay {
                // servicePhone is filled in by showViewData. ACTION_DIAL only opens the dialer
                // with the number filled in and does not place the call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$servicePhone")))
            }
            rlOrderNo.clickDelay {
                // Copies the displayed order number to the clipboard as plain text with no label.
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, tvOrderNo.text))
            }
            // The three buttons dispatch on their visible text, not on orderState. A label changed
            // in parseOrderState must be changed in the matching dealOrder method too, or the
            // click does nothing.
            tvDeal1.clickDelay {
                dealOrder1(tvDeal1.text.toString(), viewModel.orderInfoBean.value)
            }
            tvDeal2.clickDelay {
                dealOrder2(tvDeal2.text.toString(), viewModel.orderInfoBean.value)
            }
            tvDeal3.clickDelay {
                dealOrder3(tvDeal3.text.toString(), viewModel.orderInfoBean.value)
            }
            // selectAddress itself decides whether the picker may open for the current order.
            clAddress.clickDelay {
                selectAddress(viewModel.orderInfoBean.value)
            }
        }
    }

    /**
     * Opens the address picker only while orderState is 10 or 20. Any other state, or a null
     * order, does nothing. The picked address comes back through onActivityResult.
     */
    internal fun selectAddress(data: OrderInfoBean?) {
        data?.let {
            if (
                it.orderState == 10 ||
                it.orderState == 20
            ) {
                // 切换地址
                pageLauncher.launch(
                    Intent(this@OrderInfoActivity, DeliveryAddressActivity::class.java)
                        .putExtra("fromType", 2)
                )
            }
        }
    }

    /**
     * tvDeal1 only ever receives the label that is compared here (it is set in the state-10 branch
     * of parseOrderState), so any other text falls through silently.
     */
    internal fun dealOrder1(tempStr: String, data: OrderInfoBean?) {
        if (tempStr == "\u53d6\u6d88\u8ba2\u5355") {
            // 取消订单
            data?.let {
                // Cancelling is keyed by parentSn rather than orderSn. When parentSn is null, the
                // click does nothing.
                it.parentSn?.let { parentSn ->
                    if (data.orderType == 105 && data.ladderGroupDetailInfo?.isRefundDeposit == false) {
                        // Only orderType 105 with isRefundDeposit exactly false gets the extra
                        // deposit notice first. A null ladderGroupDetailInfo or a null flag makes
                        // `?.isRefundDeposit == false` false, so it goes straight to the reason
                        // sheet.
                        showReturnDepositDialog(parentSn)
                    } else {
                        showCancelOrder(parentSn)
                    }
                }
            }
        }
    }

    /**
     * tvDeal2 can carry three labels. One is the label dealOrder1 handles, which parseOrderState
     * moves onto tvDeal2 in sub-state 102 when depositRemainTime is positive. The other two open
     * the address picker or the logistics view.
     */
    internal fun dealOrder2(tempStr: String, data: OrderInfoBean?) {
        when (tempStr) {
            "\u53d6\u6d88\u8ba2\u5355" -> {
                // 取消订单
                data?.let {
                    it.parentSn?.let { parentSn ->
                        if (data.orderType == 105 && data.ladderGroupDetailInfo?.isRefundDeposit == false) {
                            showReturnDepositDialog(parentSn)
                        } else {
                            showCancelOrder(parentSn)
                        }
                    }
                }
            }
            "\u4fee\u6539\u5730\u5740" -> {
                // Opens the same picker as selectAddress but skips its state check.
                // parseOrderState only gives tvDeal2 this label in state 10.
                pageLauncher.launch(
                    Intent(this@OrderInfoActivity, DeliveryAddressActivity::class.java)
                        .putExtra("fromType", 2)
                )
            }
            "\u67e5\u770b\u7269\u6d41" -> {
                // 查看物流
                if (data != null && data.deliverType != 1) {
                    // Logistics applies only when deliverType is not 1, and only the first child
                    // order is considered. This is a different field from the deliverFlag that
                    // parseOrderState uses in state 20 to show this button.
                    val list = data.childOrdersVOS
                    if (!list.isNullOrEmpty()) {
                        val orderProdList = list[0].orderProductListVOList
                        // With exactly one product, the tracking page opens directly for it. With
                        // two or more products, or with a null or empty product list, the bottom
                        // sheet is shown instead. For example, 3 products lead to the sheet.
                        if (!orderProdList.isNullOrEmpty() && orderProdList.size == 1) {
                            val orderProduct = orderProdList[0]
                            ExpressInfoActivity.start(
                                this,
                                data.orderSn,
                                orderProduct.orderProductId
                            )
                        } else {
                            viewLogistics(list[0], data.isSxbOrder)
                        }
                    }
                }
            }
        }
    }

    /**
     * Bottom sheet that lists the products of one child order. Tapping a row opens tracking only
     * when its expressState is 1. Rows with any other state, including null, ignore taps.
     */
    private fun viewLogistics(item: ChildOrdersVOS, isSxbOrder: Int?) {
        showBottomDialog(this@OrderInfoActivity, R.layout.dialog_goods_express) { bottomDialog, view ->
            view.findViewById<View>(R.id.ivClose).clickDelay {
                bottomDialog.dismiss()
            }
            val rcvList = view.findViewById<RecyclerView>(R.id.rcvList)
            // The adapter is shared, so its flag and list are replaced on every opening. The sheet
            // always shows the child order it was opened for.
            orderGoodsExpressAdapter.setSxb(isSxbOrder)
            orderGoodsExpressAdapter.setList(item.orderProductListVOList)
            orderGoodsExpressAdapter.setOnItemClickListener { _, _, position ->
                val orderProdItem =
                    orderGoodsExpressAdapter.getItem(position) as OrderProductListVO
                when (orderProdItem.expressState) {
                    1 -> { // 已发货
                        ExpressInfoActivity.start(
                            this@OrderInfoActivity,
                            item.orderSn,
                            orderProdItem.orderProductId
                        )
                    }
                }
            }
            // The adapter is attached only after its data and listener are in place.
            rcvList.adapter = orderGoodsExpressAdapter
        }
    }

    /**
     * tvDeal3 labels map to delete, address change, confirm receipt, evaluation and payment. In
     * the payment branch, orderSubState 102 re-enters ConfirmOrderActivity for the existing order.
     * Every other sub-state, including a null order, goes to OrderPayActivity with paySn,
     * actualPayment, the constant 4, and isSxbOrder == 1.
     */
    internal fun dealOrder3(tempStr: String, data: OrderInfoBean?) {
        when (tempStr) {
            "\u5220\u9664\u8ba2\u5355" -> {
                // 删除订单
                showDeleteOrderDialog()
            }
            "\u4fee\u6539\u5730\u5740" -> {
                pageLauncher.launch(
                    Intent(this@OrderInfoActivity, DeliveryAddressActivity::class.java)
                        .putExtra("fromType", 2)
                )
            }
            "\u786e\u8ba4\u6536\u8d27" -> {
                // 确认收货
                showConfirmReceive()
            }
            "\u53bb\u8bc4\u4ef7" -> {
                // OrderEvaluateActivity receives the screen's orderSn, not the loaded bean's
                // orderSn.
                OrderEvaluateActivity.start(this, orderSn)
            }
            "\u7acb\u5373\u652f\u4ed8" -> {
                // With sub-state 102 but no child orders or no products, nothing happens. The
                // OrderPayActivity fallback only belongs to the outer condition.
                if (data != null && data.orderSubState == 102) {
                    val list = data.childOrdersVOS
                    if (!list.isNullOrEmpty()) {
                        val orderProdList = list[0].orderProductListVOList
                        if (!orderProdList.isNullOrEmpty()) {
                            val orderProduct = orderProdList[0]
                            // The address is rebuilt only from the receiver name, mobile and
                            // detail address. receiverAreaInfo and any address id are not copied.
                            val address = AddressItem().apply {
                                this.memberName = data.receiverName
                                this.telMobile = data.receiverMobile
                                this.detailAddress = data.receiverAddress
                            }
                            // Only the first product of the first child order and its quantity are
                            // passed, and the order's orderSn goes last as the final argument.
                            ConfirmOrderActivity.start(
                                this,
                                orderProduct.productId.toString(),
                                orderProduct.productNum,
                                address, false, false,
                                null,
                                null,
                                null,
                                true,
                                data.orderSn
                            )
                        }
                    }
                } else {
                    // 支付
                    OrderPayActivity.start(
                        this,
                        data?.paySn ?: "",
                        data?.actualPayment ?: "0.00",
                        4,
                        data?.isSxbOrder == 1
                    )
                }
            }
        }
    }

    /**
     * Confirmation leads to orderReceive with this screen's orderSn. If the view model then posts
     * true to orderChangeState, the observer in initData reloads the detail.
     */
    private fun showConfirmReceive() {
        showNoticeDialog(
            "\u60a8\u662f\u5426\u786e\u8ba4\u6536\u8d27\uff1f",
        ) {
            orderSn?.let {
                viewModel.orderReceive(it)
            }
        }
    }

    /**
     * Confirmation leads to orderDelete. If the view model then posts true to deleteOrderState,
     * the observer in initData finishes the screen.
     */
    private fun showDeleteOrderDialog() {
        showNoticeDialog(
            "\u60a8\u662f\u5426\u8981\u5220\u9664\u8be5\u7b14\u8ba2\u5355\uff1f",
        ) {
            orderSn?.let {
                viewModel.orderDelete(it)
            }
        }
    }

    /**
     * Routes a goods row's afsButton code. A code of 100 opens ReturnMoneyActivity with mode 0,
     * and 200 or 300 open the apply page. A code of 999 starts customer service. Any other value,
     * including null, opens the after-sales detail for afsSn, so a row with afsButton null and
     * afsSn null still opens that page.
     */
    private fun dealAfterSales(
        afsButton: Int?,
        orderProductId: String?,
        afsSn: String?,
        goodsCount: Int
    ) {
        when (afsButton) {
            100 -> { // 退款
                // This path passes the screen's orderSn, while the 200/300 path passes orderSn
                // from the loaded bean.
                ReturnMoneyActivity.start(
                    this,
                    orderSn,
                    orderProductId,
                    goodsCount,
                    0
                )
            }
            200, 300 -> { // 申请售后
                ToApplyAfterSalesTempActivity.start(
                    this,
                    viewModel.orderInfoBean.value?.orderSn,
                    orderProductId,
                    goodsCount
                )
            }
            999 -> { // 联系客服
                startContactService()
            }
            else -> { // 售后详情
                // The detail page receives the loaded order's orderState, which is null if nothing
                // has loaded yet.
                AfterSalesInfoActivity.start(
                    this,
                    viewModel.orderInfoBean.value?.orderState,
                    afsSn
                )
            }
        }
    }

    /**
     * 定金不退
     */
    private fun showReturnDepositDialog(parentSn: String) {
        // Only the lambda passed here continues on to the reason sheet, so dismissing this notice
        // leaves the order untouched.
        showNoticeDialog(
            "\u53d6\u6d88\u8be5\u8ba2\u5355\u5b9a\u91d1\u4e0d\u4e88\u9000\u8fd8\uff0c\u786e\u5b9a\u53d6\u6d88\uff1f",
        ) {
            showCancelOrder(parentSn)
        }
    }

    private fun showCancelOrder(parentSn: String) {
        // The reasons load asynchronously. The sheet can appear before the reasonListBean observer
        // fills reasonInfoAdapter, and rows show up when the data arrives.
        viewModel.reasonList("")

        showBottomDialog(this@OrderInfoActivity, R.layout.dialog_cancel_order) { dialog, view ->
            view.findViewById<TextView>(R.id.iv_close).clickDelay {
                dialog.dismiss()
            }
            view.findViewById<RecyclerView>(R.id.rcv_list).run {
                this.layoutManager = LinearLayoutManager(this@OrderInfoActivity)
                this.adapter = reasonInfoAdapter
            }
            view.findViewById<TextView>(R.id.tv_cancel).clickDelay {
                dialog.dismiss()
            }
            // The sheet is dismissed right after the second confirmation is shown. The chosen
            // reason survives because it lives in reasonInfoAdapter, not in the sheet.
            view.findViewById<TextView>(R.id.tv_commit).clickDelay {
                showCancelOrderDialog(parentSn)
                dialog.dismiss()
            }
        }
    }

    /**
     * Sends parentSn and the selected reasonId. When no reason was ever selected, or its reasonId
     * is null, 0 is sent.
     */
    fun showCancelOrderDialog(parentSn: String) {
        showNoticeDialog(
            "\u786e\u5b9a\u53d6\u6d88\u8be5\u8ba2\u5355\uff1f",
        ) {
            viewModel.cancelOrder(parentSn, reasonInfoAdapter.currentReasonVo?.reasonId ?: 0)
        }
    }

    /**
     * Fades rlWhiteTitle in over the first rlTitle1.height pixels of scroll. For a height of 200,
     * scrollY 50 gives alpha 0.25, and 200 or more gives 1. If the height is still 0, the range `1
     * until 0` is empty, so any positive scroll goes straight to full opacity and no division by
     * zero happens.
     */
    private fun setOnNestedScrollViewListener() {
        viewBinding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val height: Int = viewBinding.rlTitle1.height
            when {
                // At the top, the bar is hidden as well as transparent (GONE), so it also takes no
                // touches.
                scrollY <= 0 -> {
                    //完全透明状态
                    viewBinding.rlWhiteTitle.alpha = 0f
                    viewBinding.rlWhiteTitle.visibility = View.GONE
                }
                scrollY in 1 until height -> {
                    viewBinding.rlWhiteTitle.visibility = View.VISIBLE
                    //渐变状态
                    viewBinding.rlWhiteTitle.alpha = scrollY.toFloat() / height
                }
                else -> {
                    viewBinding.rlWhiteTitle.visibility = View.VISIBLE
                    //完全不透明状态
                    viewBinding.rlWhiteTitle.alpha = 1f
                }
            }

        })
    }

    /**
     * Reloads on every resume, so returning from payment, evaluation, address or after-sales pages
     * shows the current state. It relies on initView having finished the screen when orderSn is
     * missing.
     */
    override fun onResume() {
        super.onResume()
        viewModel.orderDetail(orderSn!!)
    }

    /**
     * The loading UI stays up until the first orderInfoBean emission. A null emission hides the
     * loading UI without rendering anything.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        viewModel.orderInfoBean.observe(this) {
            viewModel.showLoadingUI(false)
            it?.let {
                showViewData(it)
            }
        }
        viewModel.reasonListBean.observe(this) {
            val reasonVo = it?.reasonVo
            // An empty or null reason list leaves the adapter with its previous rows and
            // selection.
            if (!reasonVo.isNullOrEmpty()) {
                // The first reason is preselected, so committing without a tap still sends a
                // reasonId.
                reasonInfoAdapter.currentReasonVo = reasonVo[0]
                reasonInfoAdapter.setList(reasonVo)
            }
        }
        // A true value reloads the whole detail, which runs showViewData and parseOrderState
        // again.
        viewModel.orderChangeState.observe(this) {
            if (it) {
                viewModel.orderDetail(orderSn!!)
            }
        }
        viewModel.deleteOrderState.observe(this) {
            if (it) {
                finish()
            }
        }
        viewModel.onCreate(this)
    }

    /**
     * parseOrderState runs first so that its tip text can later be overwritten by order logs with
     * state 0 or 50 below. Several rows are only ever made visible here and are not hidden again
     * when a later render no longer needs them.
     */
    private fun showViewData(order: OrderInfoBean) {
        parseOrderState(order)

        viewBinding.tvPersonName.text = order.receiverName
        viewBinding.tvPersonMobile.text = order.receiverMobile
        viewBinding.tvPersonAddress.text = "${order.receiverAreaInfo}${order.receiverAddress}"
        viewBinding.tvTotalPrice.text = "\u00a5${order.totalMoney}"
        viewBinding.tvStoreCoupon.text = "- \u00a5${order.storeVoucherAmount}"
        viewBinding.tvPostage.text = "\u00a5${order.totalExpress}"
        viewBinding.tvPlatformCoupon.text = "- \u00a5${order.platformVoucherAmount}"
        viewBinding.tvPayPrice.text = "\u00a5${order.actualPayment}"
        viewBinding.tvOrderNo.text = order.orderSn.toString()
        viewBinding.tvOrderType.text = "${order.orderTypeValue}\u8ba2\u5355"
        viewBinding.tvAutoClose.text = order.cancelTime.toString()
        viewBinding.tvCreateTime.text = order.createTime
        viewBinding.tvFullDiscount.text = "- \u00a5${order.fullDiscountAmount}"
        viewBinding.llCashCoupon.isVisible = !TextUtils.isEmpty(order.cashCoupon)
        viewBinding.tvCashCoupon.text = "- \u00a5${order.cashCoupon}"
        // The auto-close row is hidden for orderType 1 and whenever cancelTime is null.
        viewBinding.rlAutoClose.isVisible = order.orderType != 1 && order.cancelTime != null
        orderInfoGoodsAdapter.orderTypeValue = order.orderTypeValue
        orderInfoGoodsAdapter.orderType = order.orderType
        // The amount is compared as text, so only the exact string "0.00" counts as zero. A value
        // of "0" would still show the row.
        if (order.integralCashAmount != null && order.integralCashAmount != "0.00") {
            viewBinding.rlIntegralDiscount.isVisible = true
            viewBinding.tvIntegralDiscount.text = "- \u00a5${order.integralCashAmount}"
        }

        // Only the first child order supplies the store name, the service phone and the goods
        // list. Any further child orders are not rendered.
        order.childOrdersVOS?.let {
            if (it.isNotEmpty()) {
                val orderBean = it[0]
                viewBinding.tvStoreName.text = orderBean.storeName
                servicePhone = orderBean.servicePhone
                // The call button appears only when the first child order has a non-empty
                // servicePhone.
                viewBinding.tvCallPhone.isVisible = TextUtils.isEmpty(orderBean.servicePhone).not()
                orderInfoGoodsAdapter.isSxbOrder = order.isSxbOrder
                orderInfoGoodsAdapter.setList(orderBean.orderProductListVOList)
            }
        }
        // 阶梯订单流程相关视图
        order.ladderGroupDetailInfo?.let { ladderGroupDetailInfo ->
            viewBinding.llLadderOrderPayProcess.isVisible = true
            // Ladder orders split on orderSubState into three cases: 101, then 102 further split
            // by depositRemainTime, and every other value, including null, which renders the fully
            // paid layout.
            viewBinding.tvLadderDepositAmount.text = "\u00a5${ladderGroupDetailInfo.advanceDeposit}"
            viewBinding.tvLadderNeedDepositAmount.text =
                "\u00a5${ladderGroupDetailInfo.needAdvanceDeposit}"
            // 待付定金
            if (order.orderSubState == 101) {
                // In sub-state 101, the final-payment rows are hidden and the pay amount shows
                // needAdvanceDeposit.
                viewBinding.viewLadderPayInfoDivider.isVisible = false
                viewBinding.viewLadderFinalPayState.isVisible = false
                viewBinding.rlLadderFinalPay.isVisible = false
                viewBinding.rlLadderNeedFinalPay.isVisible = false
                viewBinding.llFullDiscount.isVisible = false
                viewBinding.rlPayAmount.isVisible = true
                viewBinding.tvPayAmountTitle.text = "\u9700\u4ed8\u6b3e"
                viewBinding.tvPayPrice.text = "\u00a5${ladderGroupDetailInfo.needAdvanceDeposit}"
            }
            // 等待支付尾款
            else if (order.orderSubState == 102) {
                viewBinding.viewLadderDepositState.text = "\u9636\u6bb51\uff1a\u5df2\u5b8c\u6210"
                viewBinding.viewLadderFinalPayState.isVisible = true
                viewBinding.viewLadderPayInfoDivider.isVisible = true
                viewBinding.rlLadderFinalPay.isVisible = true
                viewBinding.rlLadderNeedFinalPay.isVisible = true
                viewBinding.llFullDiscount.isVisible = true
                // A null depositRemainTime counts as 0, so it takes the branch that shows the real
                // final amounts. A positive value shows "- -" placeholders and keeps
                // needAdvanceDeposit as the paid amount.
                if ((ladderGroupDetailInfo.depositRemainTime ?: 0) <= 0) {
                    viewBinding.viewLadderFinalPayState.text = "\u9636\u6bb52\uff1a\u7b49\u5f85\u4e70\u5bb6\u4ed8\u6b3e"
                    viewBinding.rlLadderFinalPayAmount.text =
                        "\u00a5${ladderGroupDetailInfo.remainAmount}"
                    viewBinding.rlLadderNeedFinalPayAmount.text =
                        "\u00a5${ladderGroupDetailInfo.needRemainAmount}"
                    viewBinding.llPostage.isVisible = true
                    viewBinding.rlPayAmount.isVisible = true
                    viewBinding.tvPayAmountTitle.text = "\u9700\u4ed8\u6b3e"
                    viewBinding.tvPayPrice.text = "\u00a5${ladderGroupDetailInfo.needRemainAmount}"
                } else {
                    viewBinding.viewLadderFinalPayState.text = "\u9636\u6bb52\uff1a\u5c3e\u6b3e\u751f\u6210\u4e2d"
                    viewBinding.rlLadderFinalPayAmount.text = "- -"
                    viewBinding.rlLadderNeedFinalPayAmount.text = "- -"
                    viewBinding.rlPayAmount.isVisible = true
                    viewBinding.tvPayAmountTitle.text = "\u5b9e\u4ed8\u6b3e"
                    viewBinding.tvPayPrice.text = "\u00a5${ladderGroupDetailInfo.needAdvanceDeposit}"
                }
            } else { // 尾款已完成
                viewBinding.rlLadderFinalPayAmount.text = "\u00a5${ladderGroupDetailInfo.remainAmount}"
                viewBinding.rlLadderNeedFinalPayAmount.text =
                    "\u00a5${ladderGroupDetailInfo.needRemainAmount}"
                viewBinding.viewLadderDepositState.text = "\u9636\u6bb51\uff1a\u5df2\u5b8c\u6210"
                viewBinding.viewLadderFinalPayState.text = "\u9636\u6bb52\uff1a\u5df2\u5b8c\u6210"
                viewBinding.llPriceInfo.isVisible = true
                viewBinding.viewLadderFinalPayState.isVisible = true
                viewBinding.viewLadderPayInfoDivider.isVisible = true
                viewBinding.rlLadderFinalPay.isVisible = true
                viewBinding.rlLadderNeedFinalPay.isVisible = true
                // The trade number row appears only when tradeSn is non-empty.
                if (order.tradeSn.isNullOrEmpty().not()) {
                    viewBinding.rlTradeNo.visibility = View.VISIBLE
                    viewBinding.tvTradeNo.text = order.tradeSn
                }
                viewBinding.llGoodsPrice.isVisible = true
                viewBinding.llStoreDiscount.isVisible = true
                viewBinding.llPostage.isVisible = true
                viewBinding.llPlatformCoupon.isVisible = true
                viewBinding.rlPayAmount.isVisible = true
                viewBinding.rlOrderType.isVisible = order.orderType != 1
                viewBinding.llFullDiscount.isVisible = true
                // Only "REDPACK_POOL" and "BALANCE" show the payment-type row. Any other
                // paymentCode leaves rlPayInfo as it was.
                if (order.paymentCode == "REDPACK_POOL") { // 红包池支付
                    viewBinding.rlPayInfo.isVisible = true
                    viewBinding.tvPayType.text = "\u7ea2\u5305\u6c60\u652f\u4ed8"
                    viewBinding.tvPayAmount.text = "\u00a5${order.redpackPoolAmount}"
                } else if (order.paymentCode == "BALANCE") { // 使用余额支付
                    viewBinding.rlPayInfo.isVisible = true
                    viewBinding.tvPayType.text = "\u4f59\u989d\u652f\u4ed8"
                    viewBinding.tvPayAmount.text = "\u00a5${order.balanceAmount}"
                }
            }
        } ?: run {
            // 非阶梯订单
            // 交易号
            if (order.tradeSn.isNullOrEmpty().not()) {
                viewBinding.rlTradeNo.visibility = View.VISIBLE
                viewBinding.tvTradeNo.text = order.tradeSn
            }
            viewBinding.llGoodsPrice.isVisible = true
            // Store discount and platform coupon rows are hidden when isSxbOrder is 1, and shown
            // for any other value including null.
            viewBinding.llStoreDiscount.isVisible = order.isSxbOrder != 1
            viewBinding.llPostage.isVisible = true
            viewBinding.llPlatformCoupon.isVisible = order.isSxbOrder != 1
            viewBinding.rlPayAmount.isVisible = true
            viewBinding.rlOrderType.isVisible = order.orderType != 1

            // This is a text comparison, so a null fullDiscountAmount is not equal to "0.00" and
            // the row is shown.
            if (order.fullDiscountAmount != "0.00") {
                viewBinding.llFullDiscount.isVisible = true
            } else {
                viewBinding.llFullDiscount.isVisible = false
            }
            if (order.paymentCode == "REDPACK_POOL") { // 红包池支付
                viewBinding.rlPayInfo.isVisible = true
                viewBinding.tvPayType.text = "\u7ea2\u5305\u6c60\u652f\u4ed8"
                viewBinding.tvPayAmount.text = "\u00a5${order.redpackPoolAmount}"
            } else if (order.paymentCode == "BALANCE") { // 使用余额支付
                viewBinding.rlPayInfo.isVisible = true
                viewBinding.tvPayType.text = "\u4f59\u989d\u652f\u4ed8"
                viewBinding.tvPayAmount.text = "\u00a5${order.balanceAmount}"
            }
        }
        // Logs are applied in list order, so when two logs share a state the later one's time
        // wins. A log with state 0 or 50 replaces the tip set by parseOrderState with refuseReason
        // and refuseRemark, where a null remark becomes empty.
        order.orderLogs?.forEach {
            when (it.orderStateLog) {
                0, 50 -> { // 原因
                    viewBinding.tvOrderTip.text =
                        "\u539f\u56e0\uff1a${order.refuseReason}\n${order.refuseRemark ?: ""}"
                    // 取消时间
                    viewBinding.rlCancelTime.visibility = View.VISIBLE
                    viewBinding.tvCancelTime.text = it.logTime
                }
                20 -> { // 支付时间
                    viewBinding.tvPayTime.text = it.logTime
                    viewBinding.rlPayTime.visibility = View.VISIBLE
                }
                30 -> {
                    // 发货时间
                    viewBinding.tvShipmentsTime.text = it.logTime
                    viewBinding.rlShipmentsTime.visibility = View.VISIBLE
                }
                40 -> {
                    // 完成时间
                    viewBinding.tvCompleteTime.text = it.logTime
                    viewBinding.rlCompleteTime.visibility = View.VISIBLE
                }
                // A log with state 102 fills the deposit payment time row.
                102 -> {
                    viewBinding.rlPayDepositTime.isVisible = true
                    viewBinding.tvPayDepositTime.text = it.logTime
                }
            }
        }

    }

    /**
     * Sets the status text and stops any running countdown, then fills tvOrderTip and the action
     * buttons for orderState 10, 20, 30, 40, 0 and 50. Any other state, or null, leaves the
     * buttons and tip as they were.
     */
    private fun parseOrderState(order: OrderInfoBean) {
        viewBinding.tvOrderState.text = order.orderStateValue.toString()
        // The job is cancelled before branching so that a state without a countdown does not
        // inherit a still-ticking timer.
        job?.cancel()
        when (order.orderState) {
            10 -> {
                // 优先判断取消时间 有即显示
                order.cancelTime?.let {
                    // A positive remaining time (computed against cancelTime) starts a live
                    // countdown. Zero or negative replaces the state and tip with fixed texts,
                    // without changing orderState.
                    if (TimeUtils.getTimeDifference(it) > 0) {
                        val remainTime = TimeUtils.getTimeDifference(it)
                        countTime(
                            remainTime,
                            viewBinding.tvOrderTip,
                            "\u81ea\u52a8\u5173\u95ed"
                        )
                    } else {
                        // 已取消
                        viewBinding.tvOrderState.text = "\u8ba2\u5355\u5df2\u53d6\u6d88"
                        viewBinding.tvOrderTip.text = "\u539f\u56e0\uff1a\u7cfb\u7edf\u81ea\u52a8\u53d6\u6d88\u79d2\u6740\u8ba2\u5355"
                    }
                } ?: kotlin.run {
                    // This checks ladderGroupDetailInfo.orderSubState rather than
                    // order.orderSubState, and it counts down only when remainTime is present.
                    if (
                        order.ladderGroupDetailInfo?.orderSubState == 102 &&
                        order.remainTime != null
                    ) {
                        countTime(
                            order.remainTime!!,
                            viewBinding.tvOrderTip,
                            "\u751f\u6210"
                        )
                    } else {
                        // The text is computed once from createTime and does not tick, unlike
                        // countTime.
                        order.createTime?.let {
                            viewBinding.tvOrderTip.text =
                                "\u5269\u4f59\uff1a${TimeUtils.getPayTimeDown(it)}\u81ea\u52a8\u5173\u95ed"
                        }
                    }
                }
                // Sub-state 0 or 101 shows all three buttons. Sub-state 102 with depositRemainTime
                // of 0 or less shows the same three buttons. A positive depositRemainTime hides
                // tvDeal1 and moves the tvDeal1 and tvDeal2 labels onto tvDeal2 and tvDeal3, which
                // is why dealOrder2 and dealOrder3 match those labels too. A null
                // depositRemainTime or any other sub-state leaves the buttons untouched.
                when (order.orderSubState) {
                    // 待支付定金以及尾款
                    0, 101 -> {
                        viewBinding.tvDeal1.visibility = View.VISIBLE
                        viewBinding.tvDeal1.text = "\u53d6\u6d88\u8ba2\u5355"
                        viewBinding.tvDeal2.visibility = View.VISIBLE
                        viewBinding.tvDeal2.text = "\u4fee\u6539\u5730\u5740"
                        viewBinding.tvDeal3.visibility = View.VISIBLE
                        viewBinding.tvDeal3.text = "\u7acb\u5373\u652f\u4ed8"
                    }
                    // 待支付尾款
                    102 -> {
                        val deposit = order.ladderGroupDetailInfo?.depositRemainTime
                        deposit?.let {
                            if (it <= 0) {
                                viewBinding.tvDeal1.visibility = View.VISIBLE
                                viewBinding.tvDeal1.text = "\u53d6\u6d88\u8ba2\u5355"
                                viewBinding.tvDeal2.visibility = View.VISIBLE
                                viewBinding.tvDeal2.text = "\u4fee\u6539\u5730\u5740"
                                viewBinding.tvDeal3.visibility = View.VISIBLE
                                viewBinding.tvDeal3.text = "\u7acb\u5373\u652f\u4ed8"
                            } else {
                                viewBinding.tvDeal1.visibility = View.GONE
                                viewBinding.tvDeal2.visibility = View.VISIBLE
                                viewBinding.tvDeal2.text = "\u53d6\u6d88\u8ba2\u5355"
                                viewBinding.tvDeal3.visibility = View.VISIBLE
                                viewBinding.tvDeal3.text = "\u4fee\u6539\u5730\u5740"
                            }
                        }
                    }
                }
                // tvDeal3 is restyled in every branch because the same view shows a highlighted or
                // grey style depending on state.
                viewBinding.tvDeal3.setColor(R.color.color_FF3015)
                viewBinding.tvDeal3.setBackgroundResource(R.drawable.shape_ff3015_border_18dp)
                viewBinding.ivArrowRight.visibility = View.VISIBLE
            }
            // In state 20, tvDeal1 is hidden, tvDeal3 carries the address label, and tvDeal2
            // appears only when deliverFlag is 1.
            20 -> {
                viewBinding.tvOrderTip.text = "\u6b63\u5728\u5168\u529b\u4ee5\u8d74\u51c6\u5907\u5546\u54c1\u4e2d\uff5e"
                viewBinding.tvDeal1.visibility = View.GONE
                viewBinding.tvDeal3.visibility = View.VISIBLE
                viewBinding.tvDeal3.text = "\u4fee\u6539\u5730\u5740"
                viewBinding.tvDeal3.setColor(R.color.color_FF3015)
                viewBinding.tvDeal3.setBackgroundResource(R.drawable.shape_ff3015_border_18dp)
                viewBinding.ivArrowRight.visibility = View.VISIBLE
                if (order.deliverFlag != 1) {
                    viewBinding.tvDeal2.visibility = View.GONE
                } else {
                    viewBinding.tvDeal2.visibility = View.VISIBLE
                    viewBinding.tvDeal2.text = "\u67e5\u770b\u7269\u6d41"
                }
            }
            30 -> {
                // The text is computed once from autoReceiveTime and does not tick.
                order.autoReceiveTime?.let {
                    viewBinding.tvOrderTip.text =
                        "\u8fd8\u5269\uff1a${TimeUtils.getReceiveTimeDown(it)}\u81ea\u52a8\u786e\u8ba4"
                }
                viewBinding.tvDeal1.visibility = View.GONE
                // tvDeal2 is shown unless deliverType is 1. Its label is set either way, so a
                // hidden button keeps a valid label.
                if (order.deliverType != 1) {
                    viewBinding.tvDeal2.visibility = View.VISIBLE
                } else {
                    viewBinding.tvDeal2.visibility = View.GONE
                }
                viewBinding.tvDeal2.text = "\u67e5\u770b\u7269\u6d41"

                viewBinding.tvDeal3.visibility = View.VISIBLE
                viewBinding.tvDeal3.text = "\u786e\u8ba4\u6536\u8d27"
                viewBinding.tvDeal3.setColor(R.color.color_FF3015)
                viewBinding.tvDeal3.setBackgroundResource(R.drawable.shape_ff3015_border_18dp)
                viewBinding.ivArrowRight.visibility = View.GONE
            }
            40 -> {
                viewBinding.tvOrderTip.text = "\u5feb\u53bb\u8bc4\u4ef7\u5546\u54c1\u5982\u4f55\u5427\uff5e"
                viewBinding.tvDeal1.visibility = View.GONE
                if (order.deliverType != 1) {
                    viewBinding.tvDeal2.visibility = View.VISIBLE
                } else {
                    viewBinding.tvDeal2.visibility = View.GONE
                }
                viewBinding.tvDeal2.text = "\u67e5\u770b\u7269\u6d41"

                viewBinding.tvDeal3.visibility = View.VISIBLE
                // evaluateState 1 selects the label that dealOrder3 routes to
                // OrderEvaluateActivity. Any other value selects the label that routes to the
                // delete dialog.
                if (order.evaluateState == 1) {
                    viewBinding.tvDeal3.text = "\u53bb\u8bc4\u4ef7"
                } else {
                    viewBinding.tvDeal3.text = "\u5220\u9664\u8ba2\u5355"
                }
                viewBinding.tvDeal3.setColor(R.color.color_FF3015)
                viewBinding.tvDeal3.setBackgroundResource(R.drawable.shape_ff3015_border_18dp)
                viewBinding.ivArrowRight.visibility = View.GONE
            }
            0, 50 -> {
                // The tip is hidden when refuseReason is null or empty, although its text is still
                // set.
                viewBinding.tvOrderTip.isVisible = TextUtils.isEmpty(order.refuseReason).not()
                viewBinding.tvOrderTip.text =
                    "\u539f\u56e0\uff1a${order.refuseReason}"
                viewBinding.tvDeal1.visibility = View.GONE
                viewBinding.tvDeal2.visibility = View.GONE
                viewBinding.tvDeal3.visibility = View.VISIBLE
                viewBinding.tvDeal3.text = "\u5220\u9664\u8ba2\u5355"
                viewBinding.tvDeal3.setColor(R.color.color_333333)
                viewBinding.tvDeal3.setBackgroundResource(R.drawable.shape_c7c7c7_border_18dp)
                viewBinding.ivArrowRight.visibility = View.GONE
            }
        }
    }

    /**
     * The time is in milliseconds: each pass prints remain / 1000 as hours:minutes:seconds and
     * then subtracts 1000 after a one-second delay. For example, 3725000 becomes 3725 s, shown as
     * 01:02:05. Hours are not wrapped, so 90000000 shows 25 hours. When remain reaches 0 or less,
     * the loop exits without writing a final text. For 1500, the views show 00:00:01, then
     * 00:00:00, then stop. The coroutine runs in lifecycleScope, so it ends when the activity is
     * destroyed.
     */
    private fun countTime(time: Long, textView: TextView, tempM: String) {
        // Only one countdown may write at a time, so the previous one is cancelled before the new
        // one starts.
        job?.cancel(CancellationException("manual"))
        job = lifecycleScope.launch {
            // 每秒刷新剩余时间
            var remain = time
            while (remain > 0) {
                val seconds = remain / 1000
                textView.text = "\u5269\u4f59\uff1a%02d:%02d:%02d%s".format(
                    seconds / 3600,
                    seconds % 3600 / 60,
                    seconds % 60,
                    tempM
                )
                delay(1000)
                remain -= 1000
            }
        }
    }

    /**
     * Written by showViewData from the first child order and read by the call button.
     */
    internal var servicePhone: String? = ""

    /**
     * Does nothing until an order has loaded. It copies order and first-product fields into an
     * OrderMsgContent, turns it into JSON with GsonUtils, and passes it with the constant 6,
     * isOwnShop and storeId to ContactServiceActivity.
     */
    fun startContactService() {
        viewModel.orderInfoBean.value?.let { bean ->
            val orderBean = OrderMsgContent()
            orderBean.createTime = bean.createTime
            orderBean.orderSn = bean.orderSn
            orderBean.orderStateValue = bean.orderStateValue
            orderBean.orderState = bean.orderState
            var storeId: String? = "0"
            var isOwnShop: Int? = 0
            bean.childOrdersVOS?.let {
                if (it.isNotEmpty()) {
                    val firstOrder = it[0]
                    isOwnShop = firstOrder.isOwnShop
                    // storeId stays "0" when isOwnShop is 1 or there are no child orders. Any
                    // other isOwnShop value, including null, takes the child order's storeId,
                    // which may itself be null.
                    if (firstOrder.isOwnShop != 1) {
                        storeId = firstOrder.storeId
                    }
                    firstOrder.orderProductListVOList?.let {
                        if (it.isNotEmpty()) {
                            val product = it[0]
                            orderBean.productId = product.productId
                            orderBean.goodsName = product.goodsName
                            orderBean.goodsImage = product.productImage
                            orderBean.goodsPrice = product.productShowPrice
                        }
                    }
                }
            }
            ContactServiceActivity.start(
                this@OrderInfoActivity, GsonUtils.toJson(orderBean),
                6, isOwnShop, storeId
            )
        }
    }

    companion object {

        private const val ORDER_SN = "orderSn"

        /**
         * orderSn is nullable here. A null or empty value makes the screen show a toast and finish
         * in initView.
         */
        fun start(context: Context, orderSn: String?) {
            val starter = Intent(context, OrderInfoActivity::class.java)
                .putExtra(ORDER_SN, orderSn)
            context.startActivity(starter)
        }

    }

}
