/*
 * Shows the shipping progress of one after-sales case, identified by the afsSn extra that start
 * puts in the intent. initData checks that id, asks AfterSalesViewModel to load logistics for it,
 * and observes expressInfoBean. Each emitted bean fills the goods image, carrier name, tracking
 * number and the route list shown through AfterSalesExpressInfoAdapter. Tapping the
 * tracking-number text copies it, with the same 500 ms repeat-tap guard as elsewhere.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.ui.order.adapter.AfterSalesExpressInfoAdapter
import com.solvalin.mall.compose.vm.AfterSalesViewModel
import com.solvalin.mall.databinding.ActivityAfterSalesLogisticsInfoBinding
import com.solvalin.mall.ext.copy

class AfterSalesLogisticsInfoActivity : CommonActivity<ActivityAfterSalesLogisticsInfoBinding>() {

    private val viewModel: AfterSalesViewModel by ViewModelLazy(
        AfterSalesViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val afterSalesExpressInfoAdapter by lazy { AfterSalesExpressInfoAdapter() }

    /**
     * The value is read once, on first access. The key must match the one written by start.
     */
    private val afsSn by lazy { intent.getStringExtra("afsSn") }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        viewBinding.headerView.setTitle("售后物流")

        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = afterSalesExpressInfoAdapter

        // 防止500毫秒内重复点击
        val tvExpressNo = viewBinding.tvExpressNo
        // These values are captured per listener. A tap within 500 ms of the last accepted tap is
        // ignored, and ignored taps do not move the 500 ms window forward.
        var hash = 0
        var lastClickTime = 0L
        tvExpressNo.setOnClickListener {
            if (tvExpressNo.hashCode() != hash) {
                hash = tvExpressNo.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            val string = viewBinding.tvExpressNo.text.toString()
            if (TextUtils.isEmpty(string) && string != "null") {
                return@setOnClickListener
            }
            // copy receives the whole text currently displayed, which the observer below sets,
            // label included.
            this.copy(string)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // TextUtils.isEmpty is true for both null and "". A missing or empty extra therefore shows
        // a toast and finishes here, before any request is made. The !! below is only reached with
        // a non-empty value.
        if (TextUtils.isEmpty(afsSn)) {
            "数据异常，请稍后再试".anyToast()
            finish()
            return
        }
        viewModel.getAfterSalesLogistics(afsSn!!)
        // Each emission overwrites the header views and replaces the entire route list through
        // setList, so repeated loads do not append.
        viewModel.expressInfoBean.observe(this) {
            viewBinding.shapeImage.loadImage(it.goodsImage)
            viewBinding.tvName.text = it.expressName
            viewBinding.tvExpressNo.text = "快递单号：${it.expressNumber}"
            afterSalesExpressInfoAdapter.setList(it.routeList)
        }
        viewModel.onCreate(this)
    }

    companion object {
        fun start(context: Context, afsSn: String) {
            val intent = Intent(context, AfterSalesLogisticsInfoActivity::class.java)
            intent.putExtra("afsSn", afsSn)
            context.startActivity(intent)
        }
    }
}
