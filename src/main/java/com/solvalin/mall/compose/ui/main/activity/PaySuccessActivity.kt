/*
 * Shows the screen after a payment succeeds: a back button, a header with "back home" and "view
 * order" actions, and a two-column grid of recommended goods loaded page by page through
 * PaySuccessViewModel. initView sets up the list, the header and the load-more listener. initData
 * requests the first page and observes recommendData, which either replaces or appends items
 * depending on recommendPageIndex. It advances that index only when a full page arrives. Tapping a
 * recommended item opens GoodsDetailActivity for that item's defaultProductId.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.PaySuccessRecommendAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.order.activity.OrderListActivity
import com.solvalin.mall.compose.vm.PaySuccessViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcPaySuccessBinding
import com.solvalin.mall.ext.openNotification
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PaySuccessActivity : CommonActivity<AcPaySuccessBinding>() {

    /**
     * Assigned when the header is inflated and stays hidden until the first page comes back
     * non-empty.
     */
    private var ivList: ImageView?=null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        // backHash starts at 0, so the first click only records its time and goes through; a later
        // click within 500 ms of the last accepted one is dropped, e.g. clicks at 1000 ms and 1300
        // ms give 300 <= 500, so the second is ignored.
        var backHash = 0
        var backLastClickTime = 0L
        ivBack.setOnClickListener {
            // ignore repeated clicks within 500 ms
            if (ivBack.hashCode() != backHash) {
                backHash = ivBack.hashCode()
                backLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - backLastClickTime <= 500L) return@setOnClickListener
                backLastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        viewBinding.rcvList.layoutManager = GridLayoutManager(this, 2)
        // Reading paySuccessRecommendAdapter here creates the lazy adapter and its item-click
        // listener.
        viewBinding.rcvList.adapter = paySuccessRecommendAdapter
        paySuccessRecommendAdapter.setHeaderView(initHeaderView())
        // Only load-more does anything: it asks for the page at the current recommendPageIndex,
        // and onRefresh leaves the list as is.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getRecommendList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

        })
        this.openNotification()
    }

    private fun initHeaderView(): View {
        // Inflated with no parent because the adapter adds it as the list header.
        val view = layoutInflater.inflate(R.layout.header_pay_info, null)
        ivList=view.findViewById(R.id.ivList)
        val tvBackHome = view.findViewById<View>(R.id.tv_back_home)
        var backHomeHash = 0
        var backHomeLastClickTime = 0L
        tvBackHome.setOnClickListener {
            // ignore repeated clicks within 500 ms
            if (tvBackHome.hashCode() != backHomeHash) {
                backHomeHash = tvBackHome.hashCode()
                backHomeLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - backHomeLastClickTime <= 500L) return@setOnClickListener
                backHomeLastClickTime = System.currentTimeMillis()
            }
            // Opens MainActivity and closes this screen.
            start(MainActivity::class.java)
            finish()
        }
        val tvViewOrder = view.findViewById<View>(R.id.tv_view_order)
        var viewOrderHash = 0
        var viewOrderLastClickTime = 0L
        tvViewOrder.setOnClickListener {
            // ignore repeated clicks within 500 ms
            if (tvViewOrder.hashCode() != viewOrderHash) {
                viewOrderHash = tvViewOrder.hashCode()
                viewOrderLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - viewOrderLastClickTime <= 500L) return@setOnClickListener
                viewOrderLastClickTime = System.currentTimeMillis()
            }
            // Unlike the back-home action, this leaves the payment screen open underneath.
            OrderListActivity.start(this,0,0)
        }
        return view
    }

    private val viewModel: PaySuccessViewModel by ViewModelLazy(
        PaySuccessViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The loading UI is hidden again in the recommendData observer when a page arrives.
        viewModel.showLoadingUI(true)
        viewModel.getRecommendList()

        viewModel.recommendData.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // Page index 1 means the first page, so its items replace the list; any later page is
            // appended.
            if (viewModel.recommendPageIndex == 1) {
                if (it.isNotEmpty()) {
                    ivList?.visibility=View.VISIBLE
                }
                paySuccessRecommendAdapter.setList(it)
            } else {
                paySuccessRecommendAdapter.addData(it)
            }
            // A page of 20 counts as full: with 20 items the index moves from 1 to 2 for the next
            // load-more, while 7 items marks the end and leaves the index unchanged.
            if (it.size < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.recommendPageIndex++
            }
        }
        // Called after the observer is registered.
        viewModel.onCreate(this)
    }

    private val paySuccessRecommendAdapter: PaySuccessRecommendAdapter by lazy {
        PaySuccessRecommendAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                GoodsDetailActivity.start(this@PaySuccessActivity, getItem(position).defaultProductId)
            }
        }
    }

    companion object {
        /**
         * Starts this screen without extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PaySuccessActivity::class.java))
        }
    }

}
