/*
 * Shows a confirmation screen for one OrderHXBean passed in through the intent and lets the user
 * confirm it by sending its orderSn to OrderHxViewModel.confirmOrderHexiao. The start helper
 * stores the bean under the "orderHx" extra, and the lazy orderHx property reads it back from
 * there. initView shows a toast and closes the screen if the bean or its orderSn is missing;
 * otherwise it fills the labels from the bean. The view model's mIsHx value decides whether the
 * confirm controls or the tvHasHx label are shown. The back, goods and confirm listeners each keep
 * their own click-throttle state.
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
import com.solvalin.mall.databinding.AcOrderConfirmHxBinding
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.OrderHXBean

class OrderConfirmHXActivity : CommonActivity<AcOrderConfirmHxBinding>() {

    private val viewModel by ViewModelLazy(
        OrderHxViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Reads the extra once, on first access; the as? cast yields null if the extra is absent or
     * has another type, and initView treats that as bad data.
     */
    private val orderHx by lazy { intent?.getSerializableExtra("orderHx") as? OrderHXBean }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        if (orderHx == null || TextUtils.isEmpty(orderHx?.orderSn)) {
            "数据异常，请稍后再试".anyToast()
            finish()
            // The return stops the rest of initView after finish(), so no listeners are set; this
            // keeps orderHx non-null for the orderHx!! in the confirm listener.
            return
        }

        orderHx?.let {
            viewBinding.run {
                tvGoodsName.text = it.goodsName
                tvGoodsSku.text = it.specValues
                // Both prices are turned into strings and passed through stripTrailing2 before the
                // ¥ prefix is added.
                tvPrice.text = "¥${it.productShowPrice.toString().stripTrailing2()}"
                ivGoodsImg.loadImage(it.productImage)
                tvOrderPrice.text = "¥${it.orderAmount.toString().stripTrailing2()}"
                tvOrderUser.text = it.orderMemberName
                tvOrderShop.text = it.storeName
                tvOrderTime.text = it.createTime
                tvOrderSn.text = it.orderSn
                tvOrderGoodsName.text = it.goodsName
            }
        }

        // On true, the confirm button and tip are hidden and tvHasHx is shown; on false, the
        // reverse, so the views follow each emitted value.
        viewModel.mIsHx.observe(this) {
            if (it) {
                viewBinding.run {
                    tvConfirmHx.visibility = View.GONE
                    tvConfirmTip.visibility = View.GONE
                    tvHasHx.visibility = View.VISIBLE
                }
            } else {
                viewBinding.run {
                    tvConfirmHx.visibility = View.VISIBLE
                    tvConfirmTip.visibility = View.VISIBLE
                    tvHasHx.visibility = View.GONE
                }
            }
        }

        // Each listener ignores repeated clicks within 500 ms
        val ivBack = viewBinding.ivBack
        // These locals are captured by the listener and hold its state. When the stored hash
        // differs from the view's hash, the click goes through and records the hash and time.
        // Otherwise, a click within 500 ms of the last accepted one is dropped. For example, with
        // clicks at 0, 300 and 700 ms, the click at 300 is dropped and the click at 700 passes and
        // becomes the new reference time.
        var backHash = 0
        var backLastClickTime = 0L
        ivBack.setOnClickListener {
            if (ivBack.hashCode() != backHash) {
                backHash = ivBack.hashCode()
                backLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - backLastClickTime <= 500L) return@setOnClickListener
                backLastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        val clGoods = viewBinding.clGoods
        var goodsHash = 0
        var goodsLastClickTime = 0L
        clGoods.setOnClickListener {
            if (clGoods.hashCode() != goodsHash) {
                goodsHash = clGoods.hashCode()
                goodsLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - goodsLastClickTime <= 500L) return@setOnClickListener
                goodsLastClickTime = System.currentTimeMillis()
            }
            orderHx?.let { GoodsDetailActivity.start(this, it.productId) }
        }

        val tvConfirmHx = viewBinding.tvConfirmHx
        var confirmHash = 0
        var confirmLastClickTime = 0L
        tvConfirmHx.setOnClickListener {
            if (tvConfirmHx.hashCode() != confirmHash) {
                confirmHash = tvConfirmHx.hashCode()
                confirmLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - confirmLastClickTime <= 500L) return@setOnClickListener
                confirmLastClickTime = System.currentTimeMillis()
            }
            // The !! relies on the earlier guard in initView.
            viewModel.confirmOrderHexiao(orderHx!!.orderSn)
        }
    }

    companion object {
        /**
         * Uses the same "orderHx" key that the orderHx property reads.
         */
        fun start(context: Context, hxBean: OrderHXBean) {
            context.startActivity(Intent(context, OrderConfirmHXActivity::class.java).apply {
                putExtra("orderHx", hxBean)
            })
        }
    }
}
