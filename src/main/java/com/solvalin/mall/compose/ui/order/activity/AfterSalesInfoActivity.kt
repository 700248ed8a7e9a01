/*
 * Shows one after-sales request, loaded by the order serial passed in the launching Intent. From
 * this screen the user can copy the request number, open the process and logistics screens,
 * contact service, submit return shipping details or apply again. initData asks the
 * AfterSalesViewModel for the record, and onDataObserver passes each emitted AfterSalesInfo to
 * showView, which resets the panels and then shows the ones its state code calls for. Most button
 * handlers read the latest value of viewModel.afterSalesInfo, so they return quietly until the
 * first load arrives. Shipping submission needs expressId from the company picker plus a typed
 * tracking number, and its result comes back through responseLiveData tagged by call name.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.AppUtils
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.compose.ui.order.adapter.ImgAdapter
import com.solvalin.mall.compose.vm.AfterSalesViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityAfterSalesInfoBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.log
import com.solvalin.mall.http.resp.AfterSalesInfo
import com.solvalin.mall.http.resp.CompanyBean
import com.solvalin.mall.http.resp.OrderMsgContent
import com.solvalin.mall.utils.Activity2FragmentCallBack
import com.solvalin.mall.utils.TimeUtils

class AfterSalesInfoActivity : CommonActivity<ActivityAfterSalesInfoBinding>() {
    /**
     * Read lazily from the launching Intent; when start was given a null serial nothing is ever
     * fetched, either on open or on refresh.
     */
    private val orderSn by lazy { intent?.getStringExtra("orderSn") }
    /**
     * Defaults to 0 when the extra is absent; the applyInfoBeanState observer compares it with 20
     * to choose which apply screen opens.
     */
    private val orderState by lazy { intent?.getIntExtra("orderState", 0) }

    /**
     * Scoped to this activity's ViewModelStore, so it outlives configuration changes and the
     * LiveData observed below keep their last values.
     */
    val viewModel: AfterSalesViewModel by ViewModelLazy(
        AfterSalesViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory }
    )
    /**
     * Built on first use in showView; tapping a thumbnail opens ImageActivity with the adapter's
     * whole image list and the tapped position.
     */
    private val imgAdapter by lazy {
        ImgAdapter().apply {
            setOnItemClickListener { _, view, position ->
                ImageActivity.star(view.context, data, position, null)
            }
        }
    }
    /**
     * Stays empty until the logistics company picker returns; tvDeal2 refuses to submit while it
     * is empty.
     */
    var expressId = ""


    companion object {
        /**
         * The two extras written here are what the lazy orderSn and orderState properties read
         * back; either may be null.
         */
        fun start(context: Context, orderState: Int?, orderSn: String?) =
            Intent(context, AfterSalesInfoActivity::class.java).apply {
                putExtra("orderSn", orderSn)
                putExtra("orderState", orderState)
            }.run {
                context.startActivity(this)
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The loading overlay is shown only when there is a serial to fetch; showView hides it
        // again when data arrives.
        orderSn?.let {
            showLoadingUI(true)
            viewModel.getAfterSalesInfo(it)
        }

        viewModel.onCreate(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay { finish() }
        // The tracking number is capped at 50 characters and also passes through EditTextFilter.
        viewBinding.etLogisticsNum.filters = arrayOf(EditTextFilter(), InputFilter.LengthFilter(50))

    }

    override fun initEvent(savedInstanceState: Bundle?) {
        super.initEvent(savedInstanceState)
        viewBinding.refreshView.setOnRefreshListener {
            // Pull-to-refresh fetches again without the overlay; showView ends the refresh
            // animation once new data is rendered.
            orderSn?.let { viewModel.getAfterSalesInfo(it) }
        }
        viewBinding.tvCopy.clickDelay {
            // Copy does nothing before the first load or when the record has no afsSn.
            val afterSalesInfo = viewModel.afterSalesInfo.value ?: return@clickDelay
            AppUtils.copyToClipboard(afterSalesInfo.afsSn ?: return@clickDelay)
        }
        viewBinding.layoutProcess.clickDelay {
            AfterSalesProcessDetailActivity.start(
                this, viewModel.afterSalesInfo.value ?: return@clickDelay
            )
        }
        viewBinding.layoutLogisticsInfo.clickDelay {
            AfterSalesLogisticsInfoActivity.start(this, viewModel.afterSalesInfo.value!!.afsSn)
        }

        viewBinding.layoutLogisticsName.clickDelay {
            // The picker hands back a CompanyBean under the "company" key. Its name replaces the
            // placeholder in the normal text color, and its id is kept as a string for the submit
            // call.
            LogisticsCompanyActivity.start(this, object : Activity2FragmentCallBack {
                override fun setValue(bundle: Bundle) {
                    super.setValue(bundle)
                    val bean: CompanyBean = bundle.getSerializable("company") as CompanyBean
                    viewBinding.tvLogisticsName.text = bean.expressName
                    viewBinding.tvLogisticsName.setTextColor(getColor(R.color.color_333333))
                    expressId = bean.expressId.toString()
                }
            })
        }

        // Opens customer service for the shop that owns this request, passing its isOwnShop flag
        // and storeId.
        viewBinding.tvDeal1.clickDelay {
            val afterSalesInfo = viewModel.afterSalesInfo.value ?: return@clickDelay
            val info = OrderMsgContent()
            info.createTime = afterSalesInfo.applyTime
            info.orderSn = afterSalesInfo.orderSn
            info.orderStateValue = afterSalesInfo.stateValue
            info.productId = afterSalesInfo.productId
            info.goodsName = afterSalesInfo.goodsName
            info.goodsImage = afterSalesInfo.productImage
            info.goodsPrice = afterSalesInfo.productShowPrice
            ContactServiceActivity.start(
                this, null, 0,
                afterSalesInfo.isOwnShop, afterSalesInfo.storeId
            )
        }
        viewBinding.tvDeal2.clickDelay {
            // The company check runs before the number check; each failure shows its own toast and
            // stops the submit.
            if (TextUtils.isEmpty(expressId)) {
                "请选择物流公司".anyToast()
                return@clickDelay
            }
            if (TextUtils.isEmpty(viewBinding.etLogisticsNum.text.toString())) {
                "请输入物流单号".anyToast()
                return@clickDelay
            }
            // The overlay stays up until responseLiveData reports back: success finishes the
            // activity, failure hides the overlay and shows a toast.
            showLoadingUI(true)
            val afsSn = viewModel.afterSalesInfo.value!!.afsSn
            viewModel.submitAfterSalesLogistics(
                afsSn, expressId, viewBinding.etLogisticsNum.text.toString()
            )

        }
        viewBinding.tvDeal3.clickDelay {
            val afterSalesInfo = viewModel.afterSalesInfo.value ?: return@clickDelay

            // The outcome is delivered through applyInfoBeanState and handled in onDataObserver,
            // not here.
            viewModel.applyInfo(afterSalesInfo.orderSn, afterSalesInfo.orderProductId)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onDataObserver() {
        super.onDataObserver()
        viewModel.afterSalesInfo.observe(this) {
            showView(it)
        }
        viewModel.responseLiveData.observe(this) {
            // Each emission is a pair of call name and success flag; only the result of the
            // shipping submission is handled.
            if (it.first == "submitAfterSalesLogistics") {
                if (it.second) {
                    "提交成功".anyToast()
                    finish()
                } else {
                    showLoadingUI(false)
                    "提交失败，请稍后再试".anyToast()
                }

            }
        }
        // Navigation happens only on a true result. With orderState 20 it opens
        // ReturnMoneyActivity with the fixed arguments 1 and 0; any other state opens
        // ToApplyAfterSalesTempActivity. Both get the order serial and product id of the loaded
        // record.
        viewModel.applyInfoBeanState.observe(this) {
            if (it) {
                orderState?.log()
                viewModel.afterSalesInfo.value?.let { info ->
                    if (orderState == 20) {
                        ReturnMoneyActivity.start(
                            this, info.orderSn, info.orderProductId, 1, 0
                        )
                    } else {
                        ToApplyAfterSalesTempActivity.start(
                            this, info.orderSn, info.orderProductId
                        )
                    }
                }
            }
        }

    }


    /**
     * Renders one AfterSalesInfo and runs on every emission. It first hides the logistics entry,
     * the shipping form, the return address and the submit button, shows the summary blocks and
     * ends the refresh. Each state branch then turns back on what it needs; for example, state 201
     * hides the refund block and shows the address, the form and tvDeal2.
     */
    @SuppressLint("SetTextI18n")
    private fun showView(info: AfterSalesInfo) {

        showLoadingUI(false)
        viewBinding.layoutLogisticsInfo.visibility = View.GONE
        viewBinding.layoutLogistics.visibility = View.GONE
        viewBinding.layoutAfterSalesAddressInfo.visibility = View.GONE
        viewBinding.layout.visibility = View.VISIBLE
        viewBinding.llRefundInfo.visibility = View.VISIBLE
        viewBinding.tvDeal2.visibility = View.GONE
        viewBinding.refreshView.finishRefresh()

        viewBinding.tvRefundMoney.text = "¥${info.returnMoneyAmount}"
        viewBinding.shapeImage.loadImage(info.productImage)
        viewBinding.tvGoodsName.text = info.goodsName
        viewBinding.tvGoodsSku.text = info.specValues
        viewBinding.tvGoodsPrice.text = "¥${info.productPrice}"
        viewBinding.tvBuyNum.text = "X${info.returnNum}"
        viewBinding.tvReason.text = "退款原因：${info.applyReasonContent}"
        viewBinding.tvDesc.text = info.afsDescription.toString()
        viewBinding.tvMoney.text = "退款金额：¥${info.returnMoneyAmount}"
        viewBinding.tvApplyTime.text = "申请时间：${info.applyTime}"
        viewBinding.tvNo.text = "退款编号：${info.afsSn}"
        // The voucher section appears only when the request has images. They sit in a four-column
        // grid that never scrolls itself, so the enclosing page handles scrolling.
        if (info.applyImageList.isEmpty()) viewBinding.tvVoucher.visibility = View.GONE
        else {
            viewBinding.tvVoucher.visibility = View.VISIBLE
            viewBinding.rcvList.adapter = imgAdapter
            viewBinding.rcvList.layoutManager =
                object : GridLayoutManager(this, 4) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            viewBinding.rcvList.isNestedScrollingEnabled = false
            imgAdapter.setList(info.applyImageList)
        }
        // A state code not listed here keeps the reset layout and leaves the status title, icon
        // and time unchanged.
        when (info.state) {
            100 -> {
                viewBinding.tvState.text = "等待商家处理"
                viewBinding.imgState.setImageResource(R.mipmap.icon_wait_deal)
                viewBinding.tvTime.text = info.applyTime


            }
            102 -> {
                viewBinding.tvState.text = "等待商家收货"
                viewBinding.imgState.setImageResource(R.mipmap.icon_wait_deal)
                // The remaining time is worked out from deadline by TimeUtils, and the logistics
                // info entry is shown.
                viewBinding.tvTime.text = "还剩${TimeUtils.getAfterSalesWaitHarvest(info.deadline)}自动确认"
                viewBinding.layoutLogisticsInfo.visibility = View.VISIBLE
            }
            200 -> {
                viewBinding.tvState.text = "等待平台审核退款中"
                viewBinding.imgState.setImageResource(R.mipmap.icon_wait_deal)
                viewBinding.tvTime.text = info.storeAuditTime

                viewBinding.llCheck.visibility = View.VISIBLE
                viewBinding.tvCheckTitle.text = "平台审核"
                // The logistics info entry shows only when afsType is 1; afsType 2, for example,
                // keeps it hidden.
                viewBinding.layoutLogisticsInfo.visibility =
                    if ((if (info.afsType != 1) false else true)) View.VISIBLE else View.GONE
            }
            101 -> {
                viewBinding.tvState.text = "等待商家处理"
                viewBinding.imgState.setImageResource(R.mipmap.icon_wait_deal)
                viewBinding.tvTime.text = info.applyTime

            }

            300 -> {
                viewBinding.tvState.text = "退款成功"
                viewBinding.imgState.setImageResource(R.mipmap.icon_apply_success)
                viewBinding.tvTime.text = info.completeTime

                viewBinding.llCheck.visibility = View.VISIBLE
                viewBinding.tvCheckTitle.text = "平台审核"
                viewBinding.tvCheckState.text = info.platformAudit
                viewBinding.tvCheckRemark.text = info.platformRemark
                viewBinding.layoutLogisticsInfo.visibility =
                    if ((if (info.afsType != 1) false else true)) View.VISIBLE else View.GONE
            }
            202 -> {
                // The closed heading depends on whether afsType is 1. The button row shows
                // tvDeal3, the apply-again action, instead of the submit button.
                if (info.afsType == 1) viewBinding.tvState.text = "退货退款关闭"
                else viewBinding.tvState.text = "退款关闭"
                viewBinding.imgState.setImageResource(R.mipmap.icon_apply_fail)
                viewBinding.tvTime.text = info.storeAuditTime
                viewBinding.layoutBtn.visibility = View.VISIBLE
                viewBinding.tvDeal2.visibility = View.GONE
                viewBinding.tvDeal3.visibility = View.VISIBLE
                // The merchant review block is filled in only when storeRemark is non-empty.
                if (!TextUtils.isEmpty(info.storeRemark)){
                    viewBinding.llCheck.visibility = View.VISIBLE
                    viewBinding.tvCheckTitle.text = "商家审核"
                    viewBinding.tvCheckState.text = "审核完成"
                    viewBinding.tvCheckRemark.text = info.storeRemark
                }

                viewBinding.layoutLogisticsInfo.visibility = View.GONE

            }
            // The only state that shows the store's contact, the return address, the shipping form
            // and tvDeal2, so it is the only state where shipping can be submitted.
            201 -> {
                viewBinding.llRefundInfo.visibility = View.GONE
                viewBinding.tvState.text = "商家审核通过退货并填写物流信息"
                viewBinding.imgState.setImageResource(R.mipmap.icon_apply_success)
                viewBinding.tvTime.text = info.deadline

                viewBinding.tvReceiveName.text = "收货人：${info.storeContactName}"
                viewBinding.tvReceivePhone.text = "联系电话：${info.storeTelphone}"
                viewBinding.tvReceiveAddress.text = "收货地址：${info.storeAreaInfo}${info.storeAddress}"
                viewBinding.layoutAfterSalesAddressInfo.visibility = View.VISIBLE
                viewBinding.layoutLogistics.visibility = View.VISIBLE
                viewBinding.layoutBtn.visibility = View.VISIBLE
                viewBinding.tvDeal2.visibility = View.VISIBLE
                viewBinding.tvDeal3.visibility = View.GONE
            }
            // Same layout as state 200, with the platform audit result and remark filled in as
            // well.
            203 -> {
                viewBinding.tvState.text = "等待平台审核退款中"
                viewBinding.imgState.setImageResource(R.mipmap.icon_wait_deal)
                viewBinding.tvTime.text = info.storeAuditTime

                viewBinding.llCheck.visibility = View.VISIBLE
                viewBinding.tvCheckTitle.text = "平台审核"
                viewBinding.tvCheckState.text = info.platformAudit
                viewBinding.tvCheckRemark.text = info.platformRemark
                viewBinding.layoutLogisticsInfo.visibility =
                    if ((if (info.afsType != 1) false else true)) View.VISIBLE else View.GONE
            }
        }
    }
}
