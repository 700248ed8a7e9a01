/*
 * Shows the user's browsing history as a paged list with pull-to-refresh and load-more. The view
 * model's index is the page counter, and it is shared by the refresh listeners, the result
 * observer and refreshData. The observer replaces the list when index is 1 and appends otherwise.
 * It advances index only after a full page of 20, and otherwise stops further loading. Clearing
 * all history and deleting one item both go through the view model, and their responses on
 * responseLiveData reload the list from page 1.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.personal.adapter.FootprintAdapter
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.databinding.ActivityFootprintBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的足迹
 */
class FootprintActivity : CommonActivity<ActivityFootprintBinding>() {

    private val viewModel: PersonViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val adapter: FootprintAdapter by lazy {
        return@lazy FootprintAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty placeholder stays hidden until the first result arrives, so it cannot show
        // while the first load is still running.
        adapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer replace the whole list instead of
                // appending to it.
                viewModel.index = 1
                viewModel.getFootprintList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more sends the current index, which the observer has already moved past the
                // last full page.
                viewModel.getFootprintList()
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The loading UI is turned on before the first request and turned off in the observer when
        // any result arrives.
        viewModel.showLoadingUI(true)
        viewModel.getFootprintList()
        viewModel.footPrintBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            adapter.isUseEmpty = true
            val list = it?.list
            if (list != null) {
                // For example, a first page of 20 items is set as the list and index becomes 2. A
                // following load-more that returns 7 items appends them, marks no more data, and
                // leaves index at 2.
                if (viewModel.index == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                // 20 is taken as the page size, so a shorter page is treated as the last one.
                if (list.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.index = viewModel.index.plus(other = 1)
                }
            } else {
                // A null list also ends loading, so the footer does not keep waiting for more.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.onCreate(this)
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        viewBinding.headerView.setAction("清空") {
            showNoticeDialog("确定清空浏览记录吗？") {
                viewModel.emptyFootprint()
            }
        }

        adapter.setOnDeletedClickListener {
            viewModel.productLookLogDel(it)
        }
    }

    override fun onDataObserver() {
        viewModel.responseLiveData.observe(this) {
            // The first value of the pair names the action that finished, and only these two
            // actions trigger a reload.
            when (it.first) {
                "emptyFootprint" -> {
                    refreshData()
                }

                "productLookLogDel" -> {
                    refreshData()
                }

            }
        }
    }

    /**
     * This reloads from page 1 so the observer replaces the list with the server's current
     * contents.
     */
    private fun refreshData() {
        viewModel.index = 1
        viewModel.getFootprintList()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    FootprintActivity::class.java
                )
            )
        }

        fun start(fragment: Fragment) {
            // If the fragment has no host activity, nothing is started.
            fragment.activity?.let { activity ->
                val intent = Intent(activity, FootprintActivity::class.java)
                if (activity !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 添加NEW_TASK标志位
                }

                fragment.startActivity(intent)
            }
        }
    }
}
