/*
 * Shows an order's logistics tracking as a list, with a header holding the carrier, tracking
 * number, post time, delivered count and store remark. `getInstance` puts the order number,
 * deliver id and an `ExpressNoItem` into the arguments, and the lazy fields read them back.
 * `initView` attaches the adapter and the header and wires the tap on the tracking line.
 * `initData` starts the view-model request, and its observer pushes the route list into the
 * adapter. The header text is filled from the passed item only if `initView` has already assigned
 * the header views.
 */
package com.solvalin.mall.compose.ui.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.order.adapter.ExpressInfoAdapter
import com.solvalin.mall.compose.vm.ExpressInfoViewModel
import com.solvalin.mall.databinding.FtExpressInfoBinding
import com.solvalin.mall.ext.copy
import com.solvalin.mall.http.resp.ExpressNoItem

class IntegralExpressInfoFragment : CommonFragment<FtExpressInfoBinding>() {

    private val orderSn by lazy {
        arguments?.getString("orderSn")
    }
    private val deliverId by lazy {
        arguments?.getString("deliverId")
    }

    private val expressNoItem by lazy {
        // `as?` yields null when the key is missing or holds another type; the header then stays
        // unfilled and taps do nothing.
        arguments?.getSerializable("expressNoItem") as? ExpressNoItem
    }

    // ViewModel scoped to this fragment's own store and default factory
    private val viewModel: ExpressInfoViewModel by run {
        // Returning the fragment itself makes both the store and the factory below the fragment's
        // own.
        val ownerProducer: () -> Any = { this@IntegralExpressInfoFragment }
        ViewModelLazy(
            ExpressInfoViewModel::class,
            this,
            this,
            { (ownerProducer() as ViewModelStoreOwner).viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    private val expressInfoAdapter: ExpressInfoAdapter by lazy {
        ExpressInfoAdapter()
    }
    private var tvExpressInfo: TextView? = null
    private var tvPostTime: TextView? = null
    private var tvPostNum: TextView? = null
    private var tvStoreRemark: TextView? = null
    companion object {
        fun getInstance(expressNoItem: ExpressNoItem,orderSn: String?,deliverId: String?): IntegralExpressInfoFragment {
            val fragment = IntegralExpressInfoFragment()
            val bundle = Bundle().apply {
                putString("orderSn", orderSn)
                putString("deliverId", deliverId)
                putSerializable("expressNoItem", expressNoItem)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.rcvList.adapter = expressInfoAdapter
        expressInfoAdapter.setEmptyView(R.layout.view_common_empty_list)
        // Holds back the empty placeholder while loading, so it is not shown before the first
        // result arrives.
        expressInfoAdapter.isUseEmpty = false
        // Keeps the header visible even when the route list is empty.
        expressInfoAdapter.headerWithEmptyEnable = true
        val headerView = layoutInflater.inflate(R.layout.header_express_info, null)
        tvExpressInfo = headerView.findViewById(R.id.tvExpressInfo)
        tvPostTime = headerView.findViewById(R.id.tvPostTime)
        tvPostNum = headerView.findViewById(R.id.tvPostNum)
        tvStoreRemark = headerView.findViewById(R.id.tvStoreRemark)
        expressInfoAdapter.setHeaderView(headerView)
        tvExpressInfo?.let { view ->
            var hash = 0
            var lastClickTime = 0L
            view.setOnClickListener {
                // ignore repeated taps within 500 ms
                if (view.hashCode() != hash) {
                    hash = view.hashCode()
                    lastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - lastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    lastClickTime = System.currentTimeMillis()
                }
                if (TextUtils.isEmpty(expressNoItem?.logisticsNo)) {
                    return@setOnClickListener
                }
                requireContext().copy(expressNoItem?.logisticsNo ?: return@setOnClickListener)
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        // No request is made without an order number, so loading stays shown.
        orderSn?.let {
            viewModel.integralExpressInfo(it, deliverId.toString())
        }
        viewModel.onCreate(this)
        // Each emission hides loading, replaces the list, and from then on allows the empty view.
        viewModel.expressInfoBean.observe(this) {
            viewModel.showLoadingUI(false)
            expressInfoAdapter.setList(it?.routeList)
            expressInfoAdapter.isUseEmpty = true
        }
        expressNoItem?.let {
            // An empty tracking number gets a fixed label instead. The tap handler then also bails
            // out, so only a real number gets the copy suffix.
            if (TextUtils.isEmpty(it.logisticsNo)) {
                tvExpressInfo?.text = "无需物流"
            } else {
                tvExpressInfo?.text = "${it.logisticsCmp} ${it.logisticsNo} | 复制"
            }
            tvPostTime?.text = it.logisticsTime
            tvPostNum?.text = it.deliverNum
            tvStoreRemark?.text = it.storeRemark
        }
    }
}
