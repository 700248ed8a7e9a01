/*
 * Checkout screen for a points product that is paid in points plus an optional cash part. start
 * passes productId and number. initData then asks the view model for the order preview and the
 * default address, and its observers fill in the product, totals, address and remark. Submitting
 * first runs orderCheck; a true checkSuccess then triggers integralSubmitOrder. submitOrderBean
 * sends the user to the success page or to cash payment, and this screen then closes. The address
 * comes back from DeliveryAddressActivity through onActivityResult, and the remark comes from a
 * bottom dialog.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.main.activity.PaySuccessActivity
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.compose.vm.ConfirmIntegralOrderViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcConfirmIntegralOrderBinding
import com.solvalin.mall.http.resp.AddressItem

/**
 * 积分商品确认订单
 */
class ConfirmIntegralOrderActivity : CommonActivity<AcConfirmIntegralOrderBinding>() {

    companion object {
        /**
         * @param productId 积分商品Id
         * @param number    商品数量
         */
        fun start(context: Context, productId: String?, number: Int) {
            context.startActivity(
                Intent(context, ConfirmIntegralOrderActivity::class.java)
                    .putExtra("productId", productId)
                    .putExtra("number", number)
            )
        }
    }

    private val viewModel: ConfirmIntegralOrderViewModel by viewModel()
    /**
     * Falls back to an empty string when the extra is missing, so the view model calls never
     * receive null.
     */
    private val productId by lazy { intent.getStringExtra("productId") ?: "" }
    /**
     * Defaults to one item when no count was passed.
     */
    private val number by lazy { intent.getIntExtra("number", 1) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay { finish() }
        viewBinding.llSelectAddress.clickDelay {
            // The picked address returns through onActivityResult as the resultData extra.
            pageLauncher.launch(Intent(this, DeliveryAddressActivity::class.java).putExtra("fromType", 1))
        }
        viewBinding.rlRemark.clickDelay {
            showBottomDialog(R.layout.dialog_edit_remark) { dialog, view ->
                val etRemark = view.findViewById<EditText>(R.id.et_remark)
                // Prefills the dialog with the current remark; the remark only changes when the
                // confirm button is pressed.
                etRemark.setText(viewModel.remark.value)
                view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
                    viewModel.remark.value = etRemark.text.toString()
                    dialog.dismiss()
                }
            }
        }
        // 提交前先校验订单，校验通过后在 checkSuccess 里提交
        viewBinding.tvSubmitOrder.clickDelay {
            // Does nothing until the order preview with its product has loaded.
            val product = viewModel.confirmOrderBean.value?.product ?: return@clickDelay
            if (viewModel.addressItem.value == null) {
                "请选择收货地址".anyToast()
                return@clickDelay
            }
            viewModel.showLoadingUI(true)
            // Missing prices are sent as "0" points and "0.0" cash. For example, a cashPrice of
            // 12.5 is sent as "12.5".
            viewModel.orderCheck(productId, number, product.integralPrice ?: "0", "${product.cashPrice ?: 0.0}")
        }
    }

    override fun onActivityResult(success: Boolean, data: Intent?) {
        super.onActivityResult(success, data)
        // Only a successful result with data counts, and a resultData value that is not an
        // AddressItem is ignored. A cancelled pick therefore keeps the current address.
        if (success && data != null) {
            (data.getSerializableExtra("resultData") as? AddressItem)?.let { viewModel.addressItem.value = it }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.onCreate(this)
        // The loading view stays up until confirmOrderBean delivers a value.
        viewModel.showLoadingUI(true)
        viewModel.orderConfirm(productId, number.toString())
        viewModel.getAddressDefault()

        viewModel.confirmOrderBean.observe(this) {
            // Loading is hidden whether or not the preview is null.
            viewModel.showLoadingUI(false)
            it?.product?.apply {
                viewBinding.shapeImage.loadImage(goodsImage)
                viewBinding.tvGoodsName.text = goodsName
                viewBinding.tvGoodsSku.text = specValues
                // For example, 100 points with 9.9 cash shows as "100积分+¥9.9".
                viewBinding.tvGoodsPrice.text = "${integralPrice}积分+¥${cashPrice}"
                // Shows the server's buyNum and falls back to the requested number, for example
                // "x2".
                viewBinding.tvBuyNum.text = "x${buyNum ?: number}"
            }
            viewBinding.tvTotalPrice.text = "${it?.integralAmount}积分+¥${it?.cashAmount}"
            viewBinding.tvPayPrice.text = "¥${it?.cashAmount}"
        }
        viewModel.addressItem.observe(this) {
            // Once an address is set, the no-address placeholder is hidden and the address block
            // is shown.
            viewBinding.tvNoneAddress.visibility = View.GONE
            viewBinding.rlAddress.visibility = View.VISIBLE
            viewBinding.tvPersonName.text = it.memberName
            viewBinding.tvPersonMobile.text = it.telMobile
            viewBinding.tvAddressAll.text = "${it.addressAll}${it.detailAddress}"
        }
        viewModel.remark.observe(this) {
            viewBinding.tvRemark.text = it
        }
        viewModel.checkSuccess.observe(this) {
            // A failed check only clears the loading view, so the submit button can be pressed
            // again.
            if (!it) {
                viewModel.showLoadingUI(false)
                return@observe
            }
            // Sends the address and remark current at this moment; the points amount is the
            // preview total, not the product's unit price.
            viewModel.integralSubmitOrder(
                "${viewModel.addressItem.value?.addressId}",
                "${viewModel.confirmOrderBean.value?.integralAmount}",
                number.toString(),
                productId,
                viewModel.remark.value ?: ""
            )
        }
        // 无需再付现金时直接成功，否则去支付现金部分
        viewModel.submitOrderBean.observe(this) {
            viewModel.showLoadingUI(false)
            // Without a paySn the screen stays open and nothing else happens.
            val paySn = it?.paySn ?: return@observe
            // Only an explicit false skips payment; a null needPay goes to the cash payment page.
            if (it.needPay == false) {
                PaySuccessActivity.start(this)
            } else {
                IntegralOrderPayActivity.start(this, paySn, "${viewModel.confirmOrderBean.value?.cashAmount}", 1)
            }
            // Closes after either branch, so this order screen is not left on the back stack.
            finish()
        }
    }
}
