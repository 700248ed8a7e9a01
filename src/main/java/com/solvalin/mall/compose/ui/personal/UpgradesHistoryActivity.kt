/*
 * Shows a paged list of upgrade records inside a pull-to-refresh layout. initView wires the back
 * button and the refresh and load-more listeners, and onCreate starts the first load and observes
 * the view model's list. The view model's pageIndex is shared state: a refresh resets it to 1, and
 * the observer advances it after each full page.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle

import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.personal.adapter.UpgradesHistoryAdapter
import com.solvalin.mall.compose.vm.UpgradesViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcUpgradesHistoryBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 升级记录
 */
class UpgradesHistoryActivity : CommonActivity<AcUpgradesHistoryBinding>() {
    private val viewModel: UpgradesViewModel by ViewModelLazy(
        UpgradesViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val upgradesHistoryAdapter: UpgradesHistoryAdapter by lazy {
        UpgradesHistoryAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated taps on the same view within 500 ms
        ivBack.setOnClickListener {
            // The first tap only records the hash and time and still finishes, so the guard
            // matters only for a later tap, e.g. one at 300 ms is ignored.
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

        viewBinding.rcvList.adapter = upgradesHistoryAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the list rather than append to it.
                viewModel.pageIndex = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Reuses the pageIndex the observer already advanced.
                loadData()
            }
        })
    }

    private fun loadData() {
        viewModel.getMemberAgentUpRecordList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.onCreate(this)
        viewModel.showLoadingUI(true)

        loadData()

        viewModel.memberAgentUpHistoryItem.observe(this) {
            // Both are ended because the observer cannot tell which gesture started the load.
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()

            upgradesHistoryAdapter.isUseEmpty = true
            // Page 1 replaces all items, so a refresh drops stale rows, and any later page
            // appends.
            if (viewModel.pageIndex == 1) {
                upgradesHistoryAdapter.setList(it)
            } else {
                it?.let { it1 -> upgradesHistoryAdapter.addData(it1) }
            }

            //是否是最后一页
            it?.let {
                // With a page size of 20, 20 items move pageIndex from 1 to 2 while 7 items or a
                // null list end loading.
                if (it.size < 20) { //最后一页
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } ?: let { viewBinding.refreshLayout.finishLoadMoreWithNoMoreData() }
        }
    }
}
