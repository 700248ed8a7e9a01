/*
 * Shows one order's detail and QR code, using the order number passed in the launching intent.
 * initView rejects a missing number, then subscribes to three view-model streams: empty state,
 * order detail and QR bitmap. Only after that does it ask the view model to load the detail. The
 * back and goods-card taps share one 500 ms click filter, and the goods tap reads the last loaded
 * detail.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.OrderHxViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcOrderHxBinding
import com.solvalin.mall.ext.stripTrailing2

/**
 * 订单核销
 */
class OrderHXActivity : CommonActivity<AcOrderHxBinding>() {
    private val viewModel: OrderHxViewModel by ViewModelLazy(
        OrderHxViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Read lazily from the intent extra set by start(). It is null when the extra is absent.
     */
    private val orderSn by lazy { intent?.getStringExtra("orderSn") }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        // TextUtils.isEmpty treats both null and "" as empty. Returning here means no observers
        // are attached and no request is sent.
        if (TextUtils.isEmpty(orderSn)) {
            "数据异常，请稍后再试".anyToast()
            finish()
            return
        }
        // Kept hidden until mShowEmpty reports false, so the unfilled layout never shows before
        // data arrives.
        viewBinding.nestedScrollView.visibility = View.GONE
        viewModel.mShowEmpty.observe(this) {
            // A null value leaves the current visibility unchanged.
            if (it != null) {
                if (it) {
                    viewBinding.nestedScrollView.visibility = View.GONE
                    viewBinding.emptyView.root.visibility = View.VISIBLE
                } else {
                    viewBinding.nestedScrollView.visibility = View.VISIBLE
                    viewBinding.emptyView.root.visibility = View.GONE

                }
            }
        }

        viewModel.mHxData.observe(this) {
            if (it != null) {
                viewBinding.tvGoodsName.text = it.goodsName
                viewBinding.tvGoodsSku.text = it.specValues
                viewBinding.tvPrice.text = "¥${it.productShowPrice.toString().stripTrailing2()}"
                viewBinding.ivGoodsImg.loadImage(it.productImage)
                viewBinding.tvOrderPrice.text = "¥${it.orderAmount.toString().stripTrailing2()}"
                viewBinding.tvOrderUser.text = it.orderMemberName
                viewBinding.tvOrderJf.text = it.orderAmount.toString()
                viewBinding.tvOrderShop.text = it.storeName
                viewBinding.tvOrderTime.text = it.createTime
                viewBinding.tvOrderSn.text = "订单号:${it.orderSn}"
                viewBinding.tvOrderGoodsName.text = it.goodsName
            }
        }
        viewModel.qrCodeBitmapData.observe(this) {
            if (it != null) {
                viewBinding.ivQrCode.setImageBitmap(it)
            }
        }

        // Runs after all three observers are registered, so every result the view model posts for
        // this order reaches the views.
        viewModel.getOrderHexiaoDetail(orderSn)

        // Clicks within 500 ms of the previous one are ignored
        val backView: View = viewBinding.ivBack
        // Captured by the listener below, so this state lives only as long as that listener.
        var backHash = 0
        var backLastClickTime = 0L
        backView.setOnClickListener {
            // The same view always gives the same hash, so this branch runs only on the first tap.
            // For example, a tap at 1000 ms finishes, one at 1300 ms is ignored, and one at 1600
            // ms is accepted. An ignored tap does not move the timestamp.
            if (backView.hashCode() != backHash) {
                backHash = backView.hashCode()
                backLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - backLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                backLastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        val goodsView: View = viewBinding.clGoods
        var goodsHash = 0
        var goodsLastClickTime = 0L
        goodsView.setOnClickListener {
            if (goodsView.hashCode() != goodsHash) {
                goodsHash = goodsView.hashCode()
                goodsLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - goodsLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                goodsLastClickTime = System.currentTimeMillis()
            }
            // If the detail has not loaded yet, the tap does nothing.
            viewModel.mHxData.value?.let {
                GoodsDetailActivity.start(this, it.productId)
            }
        }
    }


    companion object {
        /**
         * A null or empty orderSn is allowed here, but the activity shows a toast and closes at
         * once.
         */
        fun start(context: Context, orderSn: String?) {
            val intent = Intent(context, OrderHXActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            context.startActivity(intent)
        }
    }

}
