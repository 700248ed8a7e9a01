/*
 * Fragment showing a paged footprint list: a SmartRefreshLayout calls ContactFootprintViewModel,
 * whose footPrintBean LiveData fills ContactFootprintParentAdapter. Pull-to-refresh resets
 * pageIndex to 1, and load-more requests the current pageIndex. The observer advances pageIndex
 * only after a page of 20 or more items. Call setOnFootprintItemClick before initView, because the
 * lazy adapter captures the callback once.
 */
package com.solvalin.mall.compose.ui.contact.act

import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.contact.adapter.ContactFootprintParentAdapter
import com.solvalin.mall.compose.vm.ContactFootprintViewModel
import com.solvalin.mall.databinding.FtOrderListBinding
import com.solvalin.mall.http.resp.FootprintDetailBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ContactFootprintFragment : CommonFragment<FtOrderListBinding>() {

    private val viewModel: ContactFootprintViewModel by ViewModelLazy(
        ContactFootprintViewModel::class, this, this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * The adapter receives the value of onItemClick at first access, in initView; later
     * reassignment of onItemClick never reaches it.
     */
    private val adapter by lazy { ContactFootprintParentAdapter().apply { setOnFootprintItemClick(onItemClick) } }
    private var onItemClick: ((FootprintDetailBean) -> Any?)? = null
    override fun initView() {
        with(viewBinding) {
            rcvList.layoutManager = LinearLayoutManager(requireContext())
            rcvList.adapter = adapter
            adapter.setEmptyView(R.layout.view_common_empty_list)
            // Keeps the empty view hidden until the first response arrives, so it does not flash
            // during the initial load; the observer enables it.
            adapter.isUseEmpty = false
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Restarting at page 1 makes the observer replace the list instead of
                    // appending to it.
                    viewModel.pageIndex = 1
                    viewModel.getFootprintList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.getFootprintList()
                }
            })
        }
    }

    fun setOnFootprintItemClick(onClick: ((FootprintDetailBean) -> Any?)?) {
        onItemClick = onClick
    }

    override fun initData() {
        // The loading UI is shown only for the first fetch; every response hides it.
        viewModel.showLoadingUI(true)
        viewModel.getFootprintList()
        viewModel.footPrintBean.observe(this) { listRet ->
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            adapter.isUseEmpty = true
            listRet?.let {
                val list = it.list
                if (list != null) {
                    // Example: page 1 returns 20 items, so setList runs and pageIndex becomes 2.
                    // Load-more then returns 7 items, so addData runs, loading ends with no more
                    // data, and pageIndex stays 2.
                    if (viewModel.pageIndex == 1) {
                        adapter.setList(list)
                    } else {
                        adapter.addData(list)
                    }
                    val listSize = list.size
                    when {
                        listSize < 20 -> {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                        else -> {
                            viewModel.pageIndex++
                        }
                    }
                    // Skips the no-more-data call below, which otherwise runs when the response or
                    // its list is null.
                    return@observe
                }
            }
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        viewModel.onCreate(this)
    }

}
