/*
 * Shows a store's new goods as a paged list with pull-to-refresh and load-more, inserting a date
 * header before every item. The setup and paging follow the coupon screen: initView wires the list
 * and refresh listener, and initData loads page 1 and observes storeNewGoodsBean.
 * viewModel.pageIndex is reset to 1 on refresh and advanced by the observer only after a full page
 * arrives.
 */
package com.solvalin.mall.compose.ui.store.fragment

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.SectionEntity
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.store.adapter.StoreNewGoodsAdapter
import com.solvalin.mall.compose.vm.StoreNewGoodsModel
import com.solvalin.mall.databinding.FtStoreNewGoodsBinding
import com.solvalin.mall.http.resp.StoreNewGoodsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StoreNewGoodsFragment : CommonFragment<FtStoreNewGoodsBinding>() {

    // ViewModel owned by this fragment, falling back to the fragment's default factory
    private val viewModel: StoreNewGoodsModel by run {
        // The owner producer returns this fragment, so the ViewModel is scoped to this fragment
        // rather than its activity.
        val ownerProducer: () -> CommonFragment<*> = { this }
        ViewModelLazy(
            StoreNewGoodsModel::class,
            this,
            this,
            { ownerProducer().viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    companion object {
        fun newInstance(storeId: String?): StoreNewGoodsFragment {
            val frag = StoreNewGoodsFragment()
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            frag.arguments = bundle
            return frag
        }
    }

    private val storeGoodsAdapter: StoreNewGoodsAdapter by lazy {
        StoreNewGoodsAdapter()
    }


    /**
     * This reads the value written by newInstance and is null when no id was passed.
     */
    private val storeId by lazy {
        arguments?.getString("storeId")
    }

    override fun initView() {
        super.initView()

        viewBinding.rcvList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = storeGoodsAdapter
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Back to page 1 so the next result replaces the list, with load-more turned back
                // on.
                viewModel.pageIndex = 1
                refreshLayout.setEnableLoadMore(true)
                loadData()
            }
        })
    }


    private fun loadData() {
        viewModel.showLoadingUI(true)
        viewModel.loadNewGoods(storeId, viewModel.pageIndex)
    }

    override fun initData() {
        super.initData()
        loadData()
        viewModel.storeNewGoodsBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            it?.let { it ->
                val goodsList = arrayListOf<SectionEntity>()
                // Each goods item gets its own header built from its onLineTime, even when
                // neighbours share the same time, so 20 goods become 40 rows.
                it.forEach {
                    goodsList.add(StoreNewGoodsHeader(it.onLineTime))
                    goodsList.add(it)
                }
                if (viewModel.pageIndex == 1) {
                    storeGoodsAdapter.setList(goodsList)
                } else {
                    storeGoodsAdapter.addData(goodsList)
                }
                // The page-size check counts the goods received, not the rows with headers added;
                // 20 goods advance pageIndex, and fewer end load-more.
                if (it.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
