/*
 * Shows a paged list of transfer logs for one type, taken from the fragment arguments.
 * Pull-to-refresh resets the view model's page index to 1 and reloads; load-more asks for the next
 * page. A single observer on userTransferData puts each result into the adapter and ends the
 * refresh or load-more state. It also decides whether another page is available.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.UserTransferListAdapter
import com.solvalin.mall.compose.vm.UserWalletViewModel
import com.solvalin.mall.databinding.FtUserTransferBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserTransferListFragment : CommonFragment<FtUserTransferBinding>() {

    val viewModel: UserWalletViewModel by ViewModelLazy(
        UserWalletViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val userTransferListAdapter by lazy {
        UserTransferListAdapter()
    }

    /**
     * Null only when no arguments were set; the adapter then falls back to 1, but the view model
     * still receives the null.
     */
    private val type by lazy {
        arguments?.getInt("type")
    }

    companion object {
        /**
         * Putting the type in the arguments Bundle lets the fragment rebuild it when Android
         * recreates the fragment.
         */
        fun getInstance(type: Int): UserTransferListFragment {
            val userTransferListFragment = UserTransferListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            userTransferListFragment.arguments = bundle
            return userTransferListFragment
        }
    }

    override fun initView() {
        super.initView()
        userTransferListAdapter.type = type ?: 1
        viewBinding.apply {
            rcvList.adapter = userTransferListAdapter
            userTransferListAdapter.setEmptyView(R.layout.view_common_empty_list)
            // The empty placeholder is hidden until the first response arrives, so it doesn't
            // flash during the initial load.
            userTransferListAdapter.isUseEmpty = false
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to 1 makes the observer replace the list rather than append to it.
                    viewModel.pageIndex = 1
                    viewModel.getMemberTransferLog(type)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Relies on the observer having already advanced pageIndex after a full page.
                    viewModel.getMemberTransferLog(type)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        viewModel.apply {
            showLoadingUI(true)
            getMemberTransferLog(type)
            userTransferData.observe(this@UserTransferListFragment, Observer {
                showLoadingUI(false)
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.finishLoadMore()
                userTransferListAdapter.isUseEmpty = true
                // Checked before the increment below. A first response of 20 items goes through
                // setList, and then pageIndex becomes 2 for the next load-more, whose result is
                // appended.
                if (pageIndex == 1) {
                    userTransferListAdapter.setList(it)
                } else {
                    it?.let { it1 -> userTransferListAdapter.addData(it1) }
                }
                // A page with fewer than 20 items is the last one
                it?.let {
                    if (it.size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        pageIndex++
                    }
                } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            })
            onCreate(this@UserTransferListFragment)
        }
    }
}
