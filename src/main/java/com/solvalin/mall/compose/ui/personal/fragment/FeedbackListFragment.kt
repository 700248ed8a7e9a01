/*
 * Shows the member's feedback entries as a paged list with pull-to-refresh and load-more. The
 * fromType argument is passed to every memberFeedbackList request. The view model's index field
 * holds the page number and is shared by the refresh listener, the load-more listener and the
 * observer. Refresh resets index to 1. The observer then replaces or appends the list based on
 * index, and either advances index or ends paging.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.FeedbackListAdapter
import com.solvalin.mall.compose.vm.FeedbackViewModel
import com.solvalin.mall.databinding.FtCashLogListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Paged list of the member's feedback entries.
 */
class FeedbackListFragment : CommonFragment<FtCashLogListBinding>() {

    private val feedbackListAdapter by lazy {
        FeedbackListAdapter()
    }

    // The fragment is both the store owner and the factory source
    private val viewModel: FeedbackViewModel by ViewModelLazy(
        FeedbackViewModel::class,
        this,
        this,
        { viewModelStore },
        {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    companion object {

        // The value is stored under the "fromType" key, which the lazy fromType property reads
        // back; a null value is stored as null.
        fun newInstance(fromType: String?) = FeedbackListFragment().apply {
            Bundle().apply {
                putString("fromType", fromType)
            }.run {
                arguments = this
            }
        }
    }

    private val fromType by lazy {
        arguments?.getString("fromType")
    }


    override fun initView() {
        super.initView()
        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter = feedbackListAdapter
        feedbackListAdapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty placeholder stays off until the first response arrives, so it is not shown
        // while the first page loads.
        feedbackListAdapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.index = 1
                viewModel.memberFeedbackList(fromType)
            }

            // Load-more sends the current index, which the observer has already advanced past the
            // last full page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.memberFeedbackList(fromType)
            }
        })
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        viewModel.memberFeedbackList(fromType)
        viewModel.feedbackList.observe(this){
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            feedbackListAdapter.isUseEmpty = true
            // An index of 1 means a first load or a refresh, so the adapter's list is replaced;
            // any other index appends to it.
            if (viewModel.index == 1){
                feedbackListAdapter.setList(it)
            }else{
                it?.let { it1 ->
                    feedbackListAdapter.addData(it1)
                }
            }
            // A page shorter than 20 items is the last one
            it?.apply {
                // For example, 20 items move index from 1 to 2 and paging continues, while 7 items
                // stop paging. A null list also stops paging.
                if (this.size < 20){
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    viewModel.index ++
                }
            } ?: run {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.onCreate(this)
    }

}
