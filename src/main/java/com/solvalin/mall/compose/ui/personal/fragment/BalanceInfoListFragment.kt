/*
 * Shows a paged list of balance entries, loaded through AccountBalanceViewModel.balanceList using
 * the fromType integer from the arguments, or 0 when it is absent. Refresh sets the view model's
 * index back to 1, while load-more reuses the current index. The balanceInfoBean observer replaces
 * the list on index 1 and appends on later pages. It then either ends paging, when fewer than 20
 * items come back, or advances the index. The empty placeholder stays disabled until the first
 * response arrives.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.BalanceInfoListAdapter
import com.solvalin.mall.compose.vm.AccountBalanceViewModel
import com.solvalin.mall.databinding.FtBalanceInfoListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BalanceInfoListFragment: CommonFragment<FtBalanceInfoListBinding>() {
    companion object {
        fun newInstance(fromType: Int): BalanceInfoListFragment {
            return BalanceInfoListFragment().apply {
                arguments = Bundle().apply {
                    putInt("fromType", fromType)
                }
            }
        }
    }
    private val viewModel: AccountBalanceViewModel by ViewModelLazy(
        AccountBalanceViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val balanceInfoListAdapter: BalanceInfoListAdapter by lazy { BalanceInfoListAdapter() }
    /**
     * getInt itself falls back to 0, but the type is nullable because arguments may be null; every
     * caller maps that null to 0.
     */
    private val fromType: Int? by lazy { arguments?.getInt("fromType", 0) }
    override fun initView() {
        super.initView()
        viewBinding.run {
            rcvList.layoutManager = LinearLayoutManager(requireContext())
            rcvList.adapter = balanceInfoListAdapter
            balanceInfoListAdapter.setEmptyView(R.layout.view_common_empty_list)
            // Keeping the empty view off until the observer enables it stops the placeholder from
            // showing while the first request is still loading.
            balanceInfoListAdapter.isUseEmpty = false
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.index = 1
                    viewModel.balanceList(fromType ?: 0)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.balanceList(fromType ?: 0)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        viewModel.balanceList(fromType ?: 0)
        viewModel.onCreate(this)
        viewModel.balanceInfoBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // From here on, an empty adapter shows the placeholder, and this includes a response
            // whose list is null.
            balanceInfoListAdapter.isUseEmpty = true
            if (it?.list != null) {
                if (viewModel.index == 1) balanceInfoListAdapter.setList(it.list)
                else balanceInfoListAdapter.addData(it.list!!)
                // For example, 20 items move the index from 1 to 2, while 7 items end load-more
                // and leave the index where it was.
                if ((it.list?.size ?: 0) < 20) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else viewModel.index++
            } else {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
