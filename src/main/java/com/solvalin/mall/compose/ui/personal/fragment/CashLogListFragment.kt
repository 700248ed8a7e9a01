/*
 * Shows a paged, pull-to-refresh list of cash log entries for the log type passed in its
 * arguments. Refresh and load-more both call the view model's cashLogList, and one observer of
 * cashLogBean handles every result. The view model's pageIndex is shared state: the fragment
 * resets it to 1 on refresh and advances it after each full page, and the observer uses it to
 * decide between replacing and appending rows.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.CashLogListAdapter
import com.solvalin.mall.compose.vm.CashLogListViewModel
import com.solvalin.mall.databinding.FtCashLogListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CashLogListFragment: CommonFragment<FtCashLogListBinding>() {

    private val viewModel: CashLogListViewModel by ViewModelLazy(
        CashLogListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val cashLogListAdapter by lazy { CashLogListAdapter() }

    /**
     * Read once from the "fromType" argument set by newInstance, with 1 as the default; callers
     * also fall back to 1 when there are no arguments.
     */
    private val fromType by lazy { arguments?.getInt("fromType", 1) }

    override fun initView() {
        super.initView()
        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter = cashLogListAdapter
        cashLogListAdapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty view stays hidden until the first result arrives, so the placeholder does not
        // show while the first page loads.
        cashLogListAdapter.isUseEmpty = false


        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the rows rather than append them.
                viewModel.pageIndex = 1
                viewModel.cashLogList(fromType?:1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.cashLogList(fromType?:1)
            }

        })
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        viewModel.cashLogList(fromType?:1)
        viewModel.cashLogBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            cashLogListAdapter.isUseEmpty = true
            // Page 1 replaces the rows; later pages are appended, and a null list leaves them
            // unchanged.
            if (viewModel.pageIndex == 1) {
                cashLogListAdapter.setList(it?.list)
            } else {
                it?.list?.let { list ->
                    cashLogListAdapter.addData(list)
                }
            }
            // A page shorter than 20 items means there is nothing more to load
            it?.list?.let { logList ->
                if (logList.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // The index only advances after a full page. For example, 20 items on page 1
                    // moves it to 2, while 12 items stops further loading.
                    viewModel.pageIndex += 1
                }
            } ?: run {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.onCreate(this)
    }

    companion object {
        /**
         * The type is stored in the arguments Bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(type: Int): CashLogListFragment {
            val fragment = CashLogListFragment()
            val args = Bundle()
            args.putInt("fromType", type)
            fragment.arguments = args
            return fragment
        }
    }

}
