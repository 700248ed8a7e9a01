/*
 * Shows a paged list of store appeal records, filtered by a status value passed in through the
 * fragment arguments. Pull-to-refresh resets the view model's page index to 1, and load-more
 * reuses whatever index the view model holds. The observer on the view model's result either
 * replaces or appends rows depending on that index, and moves to the next page only after a full
 * page of 20 arrives. Tapping a row opens the appeal detail, and tapping the store name opens that
 * store's page.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.AppealStoreDetailActivity
import com.solvalin.mall.compose.ui.personal.adapter.AppealStoreReasonListAdapter
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.AppealStoreReasonRecordListViewModel
import com.solvalin.mall.databinding.FtAppealStoreReasonRecordListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AppealStoreReasonRecordListFragment : CommonFragment<FtAppealStoreReasonRecordListBinding>() {

    // The fragment itself is the store owner; its default factory is used unless the owner provides one
    private val viewModel: AppealStoreReasonRecordListViewModel by ViewModelLazy(
        AppealStoreReasonRecordListViewModel::class,
        this,
        this,
        { viewModelStore },
        {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )
    /**
     * Set only by getInstance under the same key; null when the fragment is created without
     * arguments.
     */
    private val statusType: String? by lazy { arguments?.getString("statusType") }
    private val appealStoreReasonListAdapter: AppealStoreReasonListAdapter by lazy {
        AppealStoreReasonListAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tvStoreName) {
                    getItem(position).storeId?.let { StoreMainPageActivity.start(context, it) }
                }
            }
            setOnItemClickListener { _, _, position ->
                getItem(position).id?.let { AppealStoreDetailActivity.start(context, it) }
            }
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.rcvList.adapter = appealStoreReasonListAdapter
        appealStoreReasonListAdapter.setEmptyView(R.layout.view_common_empty_list)
        // Keeps the empty placeholder hidden until the first result arrives, when the observer
        // turns it back on.
        appealStoreReasonListAdapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the observer replace the list instead of appending to
                // it.
                viewModel.pageIndex = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No index change here: the observer has already advanced pageIndex after the
                // previous full page.
                loadData()
            }
        })
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        loadData()
        viewModel.appealStoreReasonRecordBean.observe(this) { result ->
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            appealStoreReasonListAdapter.isUseEmpty = true
            result?.let {
                if (viewModel.pageIndex == 1) {
                    appealStoreReasonListAdapter.setList(it)
                } else {
                    appealStoreReasonListAdapter.addData(it)
                }
                // A short page ends paging: with 20 rows pageIndex goes from 1 to 2, and with 7
                // rows load-more is marked finished.
                if (it.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } ?: run {
                // A null first page clears the list so the empty view shows, while a null later
                // page keeps the rows already loaded.
                if (viewModel.pageIndex == 1) {
                    appealStoreReasonListAdapter.setList(null)
                }
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.onCreate(this)
    }

    private fun loadData() {
        // The value "-1" means no filter and is sent as an empty string, as is a missing argument;
        // for example getInstance(3) sends "3".
        viewModel.getPageList(if (statusType == "-1") "" else (statusType ?: ""))
    }

    companion object {

        fun getInstance(orderType: Int): AppealStoreReasonRecordListFragment {
            val fragment = AppealStoreReasonRecordListFragment()
            fragment.arguments = Bundle().apply {
                putString("statusType", orderType.toString())
            }
            return fragment
        }
    }
}
