/*
 * Shows a ranked list of member orders in a RecyclerView with pull-to-refresh and load-more. Both
 * gestures call loadData, which asks the view model for the rank data of the type passed in the
 * fragment arguments. The observer on mData stops both indicators, fills the adapter and pushes
 * the data's month into the host activity's title. The title is applied again on resume from the
 * last loaded value.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.main.activity.VectorActivity
import com.solvalin.mall.compose.ui.personal.adapter.VectorAdapter
import com.solvalin.mall.compose.vm.VectorViewModel
import com.solvalin.mall.databinding.FtVectorBinding
import com.solvalin.mall.http.resp.MemberOrderRankBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VectorFragment : CommonFragment<FtVectorBinding>() {

    // The fragment itself owns the view model store; its factory is preferred when available.
    private val viewModel: VectorViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        ViewModelLazy(
            VectorViewModel::class,
            this,
            this,
            { ownerProducer().viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    private val mAdapter by lazy { VectorAdapter() }
    /**
     * Bundle.getInt returns 0 for an absent key, and the elvis covers null arguments, so type
     * falls back to 0 either way.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    override fun initView() {
        super.initView()

        viewBinding.rcvList.adapter = mAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more sends the same request as refresh with no page value, and setList
                // replaces the list rather than appending to it.
                loadData()
            }
        })
    }

    private fun loadData() {
        viewModel.getMemberOrderRank(type)
    }

    override fun initEvent() {
        super.initEvent()

        viewModel.mData.observe(this) {
            // Stops the refresh and load-more indicators even when the value is null, so an empty
            // result does not leave them spinning.
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            it?.let {
                dealTitle()

                mAdapter.setList(it.rankList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Before the first result arrives mData.value is null, so nothing changes here; after that
        // it restores this fragment's month title.
        dealTitle()
    }

    private fun dealTitle() {
        viewModel.mData.value?.let { value: MemberOrderRankBean ->
            (activity as? VectorActivity)?.let {
                it.setTitle(value.month)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The refresh only starts while resumed, and autoRefresh leads through onRefresh to
        // loadData.
        if (isResumed) {
            viewBinding.refreshLayout.autoRefresh()
        }
    }

    companion object {
        fun getInstance(type: Int): VectorFragment {
            return VectorFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one the type property reads.
                    putInt("type", type)
                }
            }
        }
    }
}
