/*
 * Builds and submits an order confirmation screen: it resolves a delivery address, asks
 * ConfirmOrderViewModel to price the order, and renders the returned confirmOrderBean into a goods
 * list with an address header and a discount footer. Every address change, address error and
 * coupon choice calls confirmOrder, which reads the current remarks and coupon flags from the
 * adapters and calls balanceConfirm or orderConfirm depending on isFinalPay. The submit button
 * sets checkSuccess to true, and its observer sends the same inputs to balanceSubmit or
 * submitOrder. A non-null paySn then moves the user on to a result or payment screen. Coupon
 * choices live only in the checked flags of the Coupon objects held by the adapters, so those
 * lists are the state that each request reads.
 */
package com.solvalin.mall.compose.ui.order.activity

import com.solvalin.mall.compose.ui.main.activity.AgreementActivity
import com.solvalin.mall.config.AppConstants
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.sysavan.library.core.ui.mvvm.viewModel
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.main.activity.PaySuccessActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.mall.adapter.OrderPlatformCouponAdapter
import com.solvalin.mall.compose.ui.mall.adapter.OrderStoreCouponAdapter
import com.solvalin.mall.compose.ui.order.adapter.ConfirmOrderGoodsAdapter
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.ConfirmOrderViewModel
import com.solvalin.mall.compose.widget.LargeTouchCheckBox
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcConfirmOrderBinding
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.Coupon
import org.greenrobot.eventbus.EventBus

class ConfirmOrderActivity : CommonActivity<AcConfirmOrderBinding>() {

    /**
     * Holds the order state this screen reads and writes: confirmOrderBean, addressItem,
     * isFinalPay, useIntegral, productPrice, checkSuccess and paySn.
     */
    internal val viewModel: ConfirmOrderViewModel by viewModel()

    // 当前展示的优惠券弹窗
    private var currentDialog: Dialog? = null

    /**
     * Assigned only when the ladder footer is inflated, so it stays null while the standard footer
     * is shown.
     */
    internal var ladderProtocolProtocolCheckBox: LargeTouchCheckBox? = null
    /**
     * The footer view fields are reassigned each time a footer is inflated, so they always refer
     * to the most recently built footer and are null before the first one.
     */
    private var llPlatformCoupon: View? = null

    private var tvCashCouponDiscount: TextView? = null
    private var rlCashCoupon: View? = null

    private var tvTotalDiscount: TextView? = null
    private var tvIntegralDiscount: TextView? = null
    private var tvLadderProtocolProtocol: TextView? = null
    private var isSxb = false

    /**
     * Launch extras are read lazily under the same keys that start writes; number falls back to 1,
     * and promotionId and promotionType fall back to 0 when absent.
     */
    internal val productId by lazy { intent.getStringExtra("productId") }
    internal val number by lazy { intent.getIntExtra("number", 1) }
    /**
     * The safe cast yields null when the extra is missing or is not an AddressItem, which sends
     * initData down the default-address path.
     */
    private val address by lazy { intent.getSerializableExtra("address") as? AddressItem }
    internal val isCart by lazy { intent.getBooleanExtra("isCart", false) }
    internal val isAloneBuy by lazy { intent.getBooleanExtra("isAloneBuy", false) }
    internal val spellTeamId by lazy { intent.getStringExtra("spellTeamId") }
    internal val promotionId by lazy { intent.getIntExtra("promotionId", 0) }
    internal val promotionType by lazy { intent.getIntExtra("promotionType", 0) }
    private val orderSn by lazy { intent.getStringExtra("orderSn") }

    companion object {

        /**
         * @param productId  商品Id
         * @param number     商品数量
         * @param address    地址
         * @param isCart     是否是购物车进入
         * @param isAloneBuy 是否单独购买
         * @param spellTeamId 组团的id
         * @param promotionId 营销活动的id
         * @param promotionType 营销活动的类型
         */
        fun start(
            context: Context,
            productId: String?,
            number: Int?,
            address: AddressItem?,
            isCart: Boolean = false,
            isAloneBuy: Boolean = false,
            spellTeamId: String?,
            promotionId: Int?,
            promotionType: Int?,
            finalPay: Boolean = false,
            orderSn: String?
        ) {
            // Each parameter is stored under the key that a lazy property reads back, so a renamed
            // key must change in both places.
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra("productId", productId)
                .putExtra("number", number)
                .putExtra("address", address)
                .putExtra("isCart", isCart)
                .putExtra("isAloneBuy", isAloneBuy)
                .putExtra("spellTeamId", spellTeamId)
                .putExtra("promotionId", promotionId)
                .putExtra("promotionType", promotionType)
                .putExtra("finalPay", finalPay)
                .putExtra("orderSn", orderSn)
            context.startActivity(intent)
        }
    }

    /**
     * Each list item is one store group; its remark and the checked flags of its coupons are
     * changed in place and later read by getStoreInfoList.
     */
    private val confirmOrderGoodsAdapter by lazy {
        ConfirmOrderGoodsAdapter().apply {

            // 处理信息点击事件
            setOnGoodsItemClick { product ->
                product.productId?.let { GoodsDetailActivity.start(context, it) } ?: Unit
            }

            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.tv_store_name -> {//跳转店铺首页
                        StoreMainPageActivity.start(context, item.storeId)
                    }
                    R.id.tv_store_coupon -> {//商铺的优惠券
                        val availableCouponList = item.availableCouponList
                        // The dialog opens only for a store with at least one coupon. The shared
                        // storeCouponAdapter is refilled with this store's own list, so toggling a
                        // coupon changes the objects held by this store group.
                        if (availableCouponList != null && availableCouponList.isNotEmpty()) {
                            storeCouponAdapter.setList(item.availableCouponList)
                            showCouponDialog(storeCouponAdapter)
                        }
                    }
                    R.id.tv_remark -> {
                        showRemarkDialog(position)
                    }
                }
            }
        }
    }

    /**
     * Edits the remark of the store group at the given position. The dialog is prefilled with the
     * current remark, and only the confirm button writes the text back. The new remark does not
     * re-price the order and is sent with the next confirm or submit call.
     */
    private fun showRemarkDialog(position: Int) {
        val item = confirmOrderGoodsAdapter.getItem(position)
        showBottomDialog(R.layout.dialog_edit_remark) { dialog, view ->
            val etRemark = view.findViewById<EditText>(R.id.et_remark)
            etRemark.setText(item.remark)
            view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
                item.remark = etRemark.text.toString()
                dialog.dismiss()
            }
        }
    }

    /**
     * Tapping a row only expands or collapses its description. Tapping the use button toggles that
     * coupon, clears all others in the list, closes the dialog, drops the integral choice and
     * re-prices the order.
     */
    private val storeCouponAdapter by lazy {
        OrderStoreCouponAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                item.isShowDescription = !item.isShowDescription
                notifyItemChanged(position)
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_use_coupon -> {
                        val item = getItem(position)
                        // A null or false flag becomes true and a true flag becomes false, so
                        // tapping a chosen coupon again removes it.
                        item.checked = item.checked != true
                        for (coupon: Coupon in data) {
                            if (coupon != item) {
                                coupon.checked = false
                            }
                        }
                        notifyDataSetChanged()
                        // The dialog is closed before the new price request starts.
                        currentDialog?.dismiss()
                        //优惠券改变   将积分置为空的
                        viewModel.useIntegral = null
                        confirmOrder()
                    }
                }
            }
        }
    }

    /**
     * Works like the store coupon adapter, but its list is the bean's platform coupon list, which
     * is replaced each time a new bean arrives.
     */
    internal val orderPlatformCouponAdapter by lazy {
        OrderPlatformCouponAdapter().apply {
            addChildClickViewIds(R.id.tv_use_coupon)
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                item.isShowDescription = !item.isShowDescription
                notifyItemChanged(position)
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_use_coupon -> {
                        val item = getItem(position)
                        // As with store coupons, after this loop at most one platform coupon in
                        // the list is checked.
                        item.checked = item.checked != true
                        for (coupon: Coupon in data) {
                            if (coupon != item) {
                                coupon.checked = false
                            }
                        }
                        notifyDataSetChanged()
                        currentDialog?.dismiss()
                        //优惠券改变   将积分置为空的
                        viewModel.useIntegral = null
                        confirmOrder()
                    }
                }
            }
        }
    }

    /**
     * The header is added here, before initData registers observers, so the address views exist
     * when addressItem first reports a value.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = confirmOrderGoodsAdapter
        addHeaderLayout()
        // The picked address comes back through onActivityResult.
        llSelectAddress?.clickDelay {
            pageLauncher.launch(
                Intent(this@ConfirmOrderActivity, DeliveryAddressActivity::class.java).putExtra("fromType", 1)
            )
        }
        // Setting checkSuccess to true hands submission to its observer in initData.
        viewBinding.tvSubmitOrder.clickDelay {
            currentDialog?.dismiss()
            viewModel.checkSuccess.value = true
        }
    }

    // 添加头部的地址的布局
    private var llSelectAddress: LinearLayout? = null
    private var tvNoneAddress: TextView? = null
    private var rlAddress: View? = null
    private var tvPersonName: TextView? = null
    private var tvPersonMobile: TextView? = null
    private var tvAddressAll: TextView? = null
    /**
     * Although it is declared beside the header fields, this view belongs to the footer and is
     * assigned in addFooterLayout.
     */
    private var tvPlatformCoupon: TextView? = null

    private fun addHeaderLayout() {
        // The header is inflated with no parent and stays attached to the goods adapter for the
        // life of the screen.
        val headerView = layoutInflater.inflate(R.layout.header_confirm_address, null)
        llSelectAddress = headerView.findViewById(R.id.ll_select_address)
        tvNoneAddress = headerView.findViewById(R.id.tv_none_address)
        rlAddress = headerView.findViewById(R.id.rl_address)
        tvPersonName = headerView.findViewById(R.id.tv_person_name)
        tvPersonMobile = headerView.findViewById(R.id.tv_person_mobile)
        tvAddressAll = headerView.findViewById(R.id.tv_address_all)
        confirmOrderGoodsAdapter.setHeaderView(headerView)
    }

    /**
     * Builds a new standard footer for each bean and rebinds the footer fields to it. Amounts are
     * shown with a "-¥" prefix and "0.00" when null; for example, a null cashCoupon hides the cash
     * row and shows "-¥0.00", while "5.00" shows the row with "-¥5.00".
     */
    private fun addFooterLayout(
        cashCoupon: String?,
        totalDiscount: String?,
        isEquityValueGoods: Boolean?,
        memberEquityValue: String?
    ) {
        val footerView = layoutInflater.inflate(R.layout.footer_confirm_layout, null)
        tvPlatformCoupon = footerView.findViewById(R.id.tvPlatformCoupon)
        tvTotalDiscount = footerView.findViewById(R.id.tvTotalDiscount)
        llPlatformCoupon = footerView.findViewById(R.id.llPlatformCoupon)
        tvIntegralDiscount = footerView.findViewById(R.id.tvIntegralDiscount)

        tvCashCouponDiscount = footerView.findViewById(R.id.tvCashCouponDiscount)
        rlCashCoupon = footerView.findViewById(R.id.rlCashCoupon)

        val rlIntegralDiscount: View = footerView.findViewById(R.id.rlIntegralDiscount)
        // The integral row shows only when the flag is exactly true; null and false both hide it.
        if (isEquityValueGoods == true) {
            rlIntegralDiscount.visibility = View.VISIBLE
        } else {
            rlIntegralDiscount.visibility = View.GONE
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either value hides the cash
        // coupon row.
        rlCashCoupon?.visibility = if (!TextUtils.isEmpty(cashCoupon)) View.VISIBLE else View.GONE

        tvCashCouponDiscount?.text = "-¥${cashCoupon ?: "0.00"}"

        tvTotalDiscount?.text = "-¥${totalDiscount ?: "0.00"}"
        tvIntegralDiscount?.text =
            "-¥${memberEquityValue ?: "0.00"}"
        confirmOrderGoodsAdapter.setFooterView(footerView)
        tvPlatformCoupon?.clickDelay {
            showCouponDialog(orderPlatformCouponAdapter)
        }

        // The label shows the content of the last checked platform coupon.
        val checkedCash =
            viewModel.confirmOrderBean.value?.availableCouponList?.lastOrNull { it.checked == true }

        if (checkedCash != null) {
            tvPlatformCoupon?.text = checkedCash.content
        } else {
            // A null list does not count as empty here, so the "选择优惠券" prompt is shown; only a
            // non-null empty list clears the label.
            if (viewModel.confirmOrderBean.value?.availableCouponList?.isEmpty() == true) {
                tvPlatformCoupon?.text = null
            } else {
                tvPlatformCoupon?.text = "选择优惠券"
            }
        }
    }

    /**
     * The order is re-priced first. If the result also holds an address, setting addressItem fires
     * its observer, which calls confirmOrder again with the new address.
     */
    override fun onActivityResult(success: Boolean, data: Intent?) {
        super.onActivityResult(success, data)
        if (success && data != null) {
            val item = data.getSerializableExtra("resultData") as? AddressItem
            confirmOrder()
            if (item != null) {
                viewModel.addressItem.value = item
            }
        }
    }

    /**
     * The adapter is reused across dialogs, so selections persist between openings. The dialog is
     * kept in currentDialog so coupon taps and the submit button can close it.
     */
    internal fun showCouponDialog(adapter: BaseRecyclerAdapter<Coupon>) {
        showBottomDialog(this, R.layout.dialog_coupon_list) { dialog, view ->
            currentDialog = dialog
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            view.findViewById<RecyclerView>(R.id.rcv_coupon_list).apply {
                layoutManager = LinearLayoutManager(this@ConfirmOrderActivity)
                this.adapter = adapter
            }
        }
    }

    /**
     * The loading state shown here is hidden when a bean, submit result or paySn arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        // 如果没有地址的话，那么走默认地址的查询
        if (address != null) {// 展示地址
            address?.apply {
                // A passed address with a null addressId switches the screen into final-payment
                // mode and has the view model match an address. An address with an id is published
                // directly, and its observer then triggers pricing.
                if (this.addressId == null) {//表示用户是尾款走的
                    viewBinding.tvSubmitOrder.text = "去付尾款"
                    viewModel.isFinalPay = true
                    viewModel.getAddressMatch(this)
                } else {
                    viewBinding.tvSubmitOrder.text = "提交订单"
                    viewModel.addressItem.value = this
                }
            }
        } else {// 没有地址，走默认地址
            viewModel.getAddressDefault()
        }


        // Each new bean refreshes the total, the goods list, the platform coupon list and the
        // footer.
        viewModel.confirmOrderBean.observe(this) {
            viewModel.showLoadingUI(false)
            if (it != null) {
                viewBinding.tvPayPrice.text = "¥${it.totalAmount}"
                confirmOrderGoodsAdapter.redPackCouponGoodsFlag = it.redpackCouponGoodsFlag
                confirmOrderGoodsAdapter.ladderGroupInfo = it.ladderGroupInfo
                confirmOrderGoodsAdapter.setList(it.storeGroupList)

                tvTotalDiscount?.text = it.totalDiscount
                // The platform coupon row appears only when redpackCouponGoodsFlag is exactly 0;
                // null or any other value hides it.
                llPlatformCoupon?.visibility =
                    if (it.redpackCouponGoodsFlag != null && it.redpackCouponGoodsFlag == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                orderPlatformCouponAdapter.setList(it.availableCouponList)
                // productPrice comes from the first product of the first store group; a ladder
                // group with state 101 overwrites it with firstPrice below.
                if (!it.storeGroupList.isNullOrEmpty()) {
                    if (!it.storeGroupList?.get(0)?.productList.isNullOrEmpty()) {
                        viewModel.productPrice = it.storeGroupList?.get(0)?.productList!![0].price
                    }
                }
                // Ladder group info takes precedence: state 101 gets the ladder footer and any
                // other state gets the standard footer with the integral row hidden. The block
                // below runs only when there is no ladder info and at least one store group, so an
                // empty list keeps the previous footer.
                var hasReplacedFooter = false

                if (it.ladderGroupInfo != null) {
                    if (it.ladderGroupInfo?.ladderGroupState == 101) {
                        viewModel.productPrice = it.ladderGroupInfo?.firstPrice
                        addLadderOrderFooterLayout()
                    } else {
                        addFooterLayout(it.cashCoupon, it.totalDiscount, false, "")
                    }
                    hasReplacedFooter = true
                }

                if (!hasReplacedFooter && !it.storeGroupList.isNullOrEmpty()) {
                    addFooterLayout(
                        it.cashCoupon,
                        it.totalDiscount,
                        it.isEquityValueGoods == 1,
                        (it.storeGroupList?.get(0)?.totalAmount ?: 0.0).toString()
                    )

                    // For equity goods the pay price is shown as ¥0.00. If the first group's total
                    // exceeds memberEquityValue, with null read as 0.0, the warning appears and
                    // the button turns grey; for example, 30.0 against 20.0 sets notEnough to
                    // true.
                    if (it.isEquityValueGoods == 1) {
                        viewBinding.tvPayPrice.text = "¥0.00"
                        val notEnough =
                            (it.storeGroupList?.get(0)?.totalAmount ?: 0.0) > (it.memberEquityValue
                                ?: 0.0)
                        viewBinding.tvIntegralState.visibility =
                            if (notEnough) View.VISIBLE else View.GONE
                        viewBinding.tvSubmitOrder.setBackgroundResource(if (notEnough) R.drawable.shape_e0e0e0_19dp else R.drawable.shape_ff5336_to_ff363c)
                    }
                }
            }
        }
        viewModel.onCreate(this)
        // When isCart is set, a cart refresh event is posted on every emission, but only a true
        // value starts a submission.
        viewModel.checkSuccess.observe(this) {
            if (isCart) {
                EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
            }
            viewModel.showLoadingUI(false)

            if (it) {
                viewModel.showLoadingUI(true)
                val storeInfoList = getStoreInfoList()
                val usePlatformCoupon = getUsePlatformCoupon()
                // Submission sends the same coupon and store data that confirmOrder uses; when no
                // address is set, addressId falls back to 0.
                if (viewModel.isFinalPay) {
                    viewModel.balanceSubmit(
                        orderSn = orderSn.toString(),
                        productId,
                        number,
                        addressId = viewModel.addressItem.value?.addressId ?: 0,
                        usePlatformCoupon?.couponCode,
                        isCart,
                        isAloneBuy,
                        promotionId = promotionId,
                        promotionType = promotionType,
                        spellTeamId = spellTeamId,
                        storeInfoList
                    )
                } else {
                    viewModel.submitOrder(
                        productId,
                        number,
                        addressId = viewModel.addressItem.value?.addressId ?: 0,
                        usePlatformCoupon?.couponCode,
                        isCart,
                        isAloneBuy,
                        promotionId = promotionId,
                        promotionType = promotionType,
                        spellTeamId = spellTeamId,
                        storeInfoList,
                    )
                }
            }
        }

        // Equity goods open PaySuccessActivity and leave this screen open; all other orders open
        // OrderPayActivity with the paySn and then close this screen.
        viewModel.paySn.observe(this) {
            viewModel.showLoadingUI(false)
            if (it != null) {
                if (viewModel.confirmOrderBean.value?.isEquityValueGoods == 1) {
                    PaySuccessActivity.start(this)
                } else {
                    OrderPayActivity.start(this, it, "", 1,isSxb)
                    finish()
                }
            }
        }

        // Any published address replaces the "no address" text with the address block and
        // re-prices the order for that address.
        viewModel.addressItem.observe(this) {
            tvNoneAddress?.visibility = View.GONE
            rlAddress?.visibility = View.VISIBLE
            tvPersonName?.text = it.memberName
            tvPersonMobile?.text = it.telMobile
            tvAddressAll?.text = "${it.addressAll}${it.detailAddress}"
            confirmOrder()
        }
        // When the address lookup fails, the order is still priced, with addressId 0.
        viewModel.addressError.observe(this) {
            confirmOrder()
        }
    }

    /**
     * Replaces the footer with the agreement checkbox and link, and keeps the checkbox reference
     * so its state can be read later.
     */
    private fun addLadderOrderFooterLayout() {
        val inflate = layoutInflater.inflate(R.layout.footer_comfirm_ladder_order, null)
        ladderProtocolProtocolCheckBox = inflate.findViewById(R.id.checkBox)
        tvLadderProtocolProtocol = inflate.findViewById(R.id.tvLadderProtocolProtocol)
        tvLadderProtocolProtocol?.clickDelay {
            AgreementActivity.start(this, AppConstants.LADDER_DEPOSIT_AGREEMENT)
        }
        confirmOrderGoodsAdapter.setFooterView(inflate)

    }

    /**
     * Re-prices the order from the current address, the checked platform coupon and the per-store
     * remarks and coupons. The final-payment flag selects the endpoint, and the quantity is sent
     * as a string.
     */
    private fun confirmOrder() {
        viewModel.showLoadingUI(true)
        val storeInfoList = getStoreInfoList()
        val usePlatformCoupon = getUsePlatformCoupon()
        if (viewModel.isFinalPay) {
            viewModel.balanceConfirm(
                orderSn.toString(),
                productId,
                number.toString(),
                2,
                addressId = viewModel.addressItem.value?.addressId ?: 0,
                platformCouponCode = usePlatformCoupon?.couponCode,
                isCart,
                isAloneBuy,
                spellTeamId,
                promotionId,
                promotionType,
                storeInfoList,
            )
        } else {
            viewModel.orderConfirm(
                productId,
                number.toString(),
                2,
                addressId = viewModel.addressItem.value?.addressId ?: 0,
                usePlatformCoupon?.couponCode,
                isCart,
                isAloneBuy,
                spellTeamId,
                promotionId,
                promotionType,
                storeInfoList,
            )
        }
    }

    /**
     * Returns the last checked coupon in the platform list, or null if none is checked; the click
     * handler normally leaves at most one checked.
     */
    private fun getUsePlatformCoupon(): Coupon? {
        var checkedCash: Coupon? = null
        for (coupon in orderPlatformCouponAdapter.data) {
            if (coupon.checked == true) {
                checkedCash = coupon
            }
        }
        return checkedCash
    }

    /**
     * Builds one map per store group in adapter order. remark and storeId default to "", and
     * storeCouponCode is added only when a coupon is checked. For example, store A with a null
     * remark and coupon X checked gives remark "", storeId "A" and storeCouponCode "X".
     */
    private fun getStoreInfoList(): List<Map<String, Any>> {
        val list = mutableListOf<Map<String, Any>>()
        confirmOrderGoodsAdapter.data.forEach { item ->
            val map = mutableMapOf<String, Any>()
            map["remark"] = item.remark ?: ""
            map["storeId"] = item.storeId ?: ""
            item.availableCouponList?.forEach { coupon ->
                if (coupon.checked == true) {
                    map["storeCouponCode"] = coupon.couponCode ?: ""
                }
            }
            list.add(map)
        }

        return list
    }

    private fun showIntegralRulesDialog() {
    }
}
