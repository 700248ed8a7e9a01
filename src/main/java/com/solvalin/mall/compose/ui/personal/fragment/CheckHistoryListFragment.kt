/*
 * Shows a paged list of check history records for one status type, loaded through
 * CashLogListViewModel's cashLogList call. The status type comes from the arguments set by
 * getInstance. Pull-to-refresh resets the view model's pageIndex to 1, and load-more reuses the
 * current pageIndex. The cashLogBean observer then replaces or appends the adapter items, and it
 * advances pageIndex only when a full page of 20 arrives. Tapping an item's detail view opens that
 * item's picture in ImageActivity.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.os.Bundle
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.compose.ui.personal.adapter.CheckHistoryListAdapter
import com.solvalin.mall.compose.vm.CashLogListViewModel
import com.solvalin.mall.databinding.FtAppealStoreReasonRecordListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CheckHistoryListFragment : CommonFragment<FtAppealStoreReasonRecordListBinding>() {

    /**
     * Bundle.getInt returns 0 when the key is absent, so this is null only when the fragment has
     * no arguments; loadData requests status 0 in both cases.
     */
    private val statusType: Int? by lazy {
        arguments?.getInt("statusType")
    }

    // View model bound to this fragment's store, lifecycle and view behavior
    private val viewModel: CashLogListViewModel by ViewModelLazy(
        CashLogListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val checkHistoryListAdapter: CheckHistoryListAdapter by lazy { CheckHistoryListAdapter() }

    override fun initView() {
        super.initView()
        viewBinding.rcvList.adapter = checkHistoryListAdapter
        checkHistoryListAdapter.run {
            setEmptyView(R.layout.view_common_empty_list)
            // Only the tvDetail child reacts, and items without a pic do nothing.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tvDetail) {
                    val item = checkHistoryListAdapter.getItem(position).pic
                    item?.let {
                        ImageActivity.star(requireContext(), mutableListOf(it), 0, null)
                    }
                }
            }
            setOnItemClickListener { _, _, _ ->
            }
        }
        // Hides the empty view until the first response, so it does not appear while the first
        // page is still loading.
        checkHistoryListAdapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }

        })
    }

    private fun loadData() {
        viewModel.cashLogList(statusType ?: 0)
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        loadData()
        viewModel.cashLogBean.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            checkHistoryListAdapter.isUseEmpty = true
            it?.run {
                list?.apply {
                    // Page 1, whether from the first load or a refresh, replaces the items; later
                    // pages append.
                    if (viewModel.pageIndex == 1) {
                        checkHistoryListAdapter.setList(this)
                    } else {
                        checkHistoryListAdapter.addData(this)
                    }
                    // A short page ends paging: 20 items on page 1 move pageIndex to 2, then 7
                    // items on page 2 are appended and load-more is closed without advancing.
                    if (size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewModel.pageIndex++
                    }
                    return@observe
                }
            }
            // Reached when the bean or its list is null. On page 1 this clears the items so the
            // empty view shows, and on any page load-more is stopped.
            if (viewModel.pageIndex == 1) {
                checkHistoryListAdapter.setList(null)
            }
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        viewModel.onCreate(this)
    }

    companion object {

        /**
         * Creates a fragment listing the records of the given status type.
         *
         * @param orderType status type, or null for none
         * @return
         */
        fun getInstance(orderType: Int?): CheckHistoryListFragment {
            val fragment = CheckHistoryListFragment()
            val bundle = Bundle()
            // A null orderType leaves the key out of the bundle rather than storing a value.
            orderType?.let {
                bundle.putInt("statusType", orderType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
