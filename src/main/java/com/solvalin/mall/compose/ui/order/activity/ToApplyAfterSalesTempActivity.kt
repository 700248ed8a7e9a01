/*
 * Shows one order item and a list of after-sales types, then hands the chosen type on to
 * ReturnMoneyActivity. start puts orderSn, orderProductId and goodsCount into the intent, and the
 * lazy fields read them back. initData asks the view model for the item's apply info and for the
 * type list. onDataObserver then fills the product views and the adapter from its live data. A
 * click on type 1 or 3 opens ReturnMoneyActivity with mode 1 or 2 and closes this screen.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.ui.order.adapter.AfterSalesTypeAdapter
import com.solvalin.mall.compose.vm.SelectSalesGoodsViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityToApplyAfterSalesTempBinding

/**
 * 临时挂接页
 *
 * 选择售后类型
 *
 */
class ToApplyAfterSalesTempActivity : CommonActivity<ActivityToApplyAfterSalesTempBinding>() {

    private val orderSn: String? by lazy {
        intent.getStringExtra("orderSn")
    }
    private val orderProductId: String? by lazy {
        intent.getStringExtra("orderProductId")
    }
    private val viewModel: SelectSalesGoodsViewModel by ViewModelLazy(
        SelectSalesGoodsViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Falls back to 1 when the intent carries no goodsCount extra.
     */
    private val goodsCount by lazy { intent.getIntExtra("goodsCount", 1) }

    /**
     * 售后类型列表
     */
    private val afterSalesTypeAdapter by lazy {
        AfterSalesTypeAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val contentBean = getItem(position)
                // Only values 1, 2 and 3 are handled. Value 2 just shows a toast and keeps this
                // screen open, and any other value does nothing.
                when (contentBean.value) {
                    1 -> {
                        ReturnMoneyActivity.start(this@ToApplyAfterSalesTempActivity, orderSn, orderProductId, goodsCount, 1)
                        finish()
                    }
                    2 -> {
                        "暂不支持此功能".anyToast()
                    }
                    3 -> {
                        ReturnMoneyActivity.start(this@ToApplyAfterSalesTempActivity, orderSn, orderProductId, goodsCount, 2)
                        finish()
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Apply info is requested only when an order number was passed. A null orderProductId is
        // sent as an empty string.
        if (orderSn != null) {
            viewModel.applyInfo(orderSn!!,orderProductId?:"")
        }
        viewModel.getAfterSaleTypeList()
        viewModel.onCreate(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // 500 毫秒内的重复点击不处理
        ivBack.setOnClickListener {
            // The first click stores the view's hash and the time, then finishes. Any later click
            // counts only if more than 500 ms have passed since the last accepted one. For
            // example, clicks at 0 and 300 ms leave the second ignored, while 0 and 600 ms both
            // pass.
            if (ivBack.hashCode() != hash) {
                hash = ivBack.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        viewBinding.rcvList.adapter = afterSalesTypeAdapter
    }

    override fun onDataObserver() {
        super.onDataObserver()
        viewModel.applyInfoBean.observe(this) {
            if (it != null) {
                viewBinding.apply {
                    val productData = it.orderProduct
                    // When orderProduct is null, the image and text views keep whatever they
                    // showed before.
                    productData?.let { applyInfo ->
                        shapeImage.loadImage(applyInfo.productImage)
                        tvGoodsName.text = applyInfo.goodsName
                        tvGoodsSku.text = applyInfo.specValues
                    }
                }
            }
        }

        //售后类型列表
        viewModel.afterSalesTypeListBean.observe(this) {
            // Each emission replaces the whole list in the adapter.
            afterSalesTypeAdapter.setList(it)
        }
    }

    companion object {
        /**
         * goodsCount defaults to 1 when the caller leaves it out.
         */
        fun start(context: Context, orderSn: String?, orderProductId: String?, goodsCount: Int? = 1) {
            context.startActivity(Intent(context, ToApplyAfterSalesTempActivity::class.java).apply {
                putExtra("orderSn", orderSn)
                putExtra("orderProductId", orderProductId)
                putExtra("goodsCount", goodsCount)
            })
        }
    }
}
