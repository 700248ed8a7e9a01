/*
 * Shows a paged, pull-to-refresh list of ladder-buy goods for one label, loaded through
 * LadderBuyViewModel and rendered by LadderBuyGoodsAdapter. initView wires the list and the
 * refresh and load-more callbacks, and initData starts the first load and observes
 * ladderGroupBuyBean. The view model's pageIndex is shared state: refresh resets it to 1, and the
 * observer replaces the list on page 1, appends on later pages, and advances it after a full page.
 * Tapping an item opens GoodsDetailActivity for its productId.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.LadderBuyGoodsAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.LadderBuyViewModel
import com.solvalin.mall.databinding.FtGroupBuyBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LadderBuyFragment : CommonFragment<FtGroupBuyBinding>() {
    // The fragment itself owns the view model store and acts as its ViewBehavior
    private val viewModel: LadderBuyViewModel by run {
        // Both the store and the factory come from this fragment, falling back to its own default
        // factory if the cast yields null.
        val ownerProducer: () -> CommonFragment<*> = { this }
        ViewModelLazy(
            LadderBuyViewModel::class,
            this,
            this,
            { ownerProducer().viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments is null.
     */
    private val labelId:Int? by lazy {
        arguments?.getInt("labelId")
    }

    override fun initView() {
        super.initView()
        viewBinding.rcvList.layoutManager=LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter=ladderBuyGoodsAdapter
        ladderBuyGoodsAdapter.setEmptyView(R.layout.view_common_empty_list)
        ladderBuyGoodsAdapter.isUseEmpty = false
        viewBinding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadPageData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting first makes the observer treat the result as page 1 and replace
                    // the list.
                    viewModel.pageIndex=1
                    loadPageData()
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // The observer hides this loading UI when any result arrives.
        viewModel.showLoadingUI(isShow = true)
        loadPageData()
        viewModel.ladderGroupBuyBean.observe(this) {
            viewModel.showLoadingUI(isShow = false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            if (viewModel.pageIndex == 1) {
                ladderBuyGoodsAdapter.setList(it?.goodsList)
            } else {
                it?.goodsList?.let { it1 -> ladderBuyGoodsAdapter.addData(it1) }
            }
            it?.goodsList?.let {
                // Fewer than 20 items marks the last page; for example, 20 items on page 1 move
                // pageIndex to 2 for the next load-more.
                if (it.size<20){
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            }?:let {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

        }
    }

    //加载界面-item显示的数据
    private fun loadPageData(){
        viewModel.getHomeCateData(labelId)
    }

    private val ladderBuyGoodsAdapter by lazy {
        LadderBuyGoodsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Items without a productId do not navigate.
                item.productId?.let {
                    GoodsDetailActivity.start(requireContext(), it)
                }
            }
        }
    }

    companion object{
        fun getInstance(integer: Int?): LadderBuyFragment{
            val ladderBuyFragment = LadderBuyFragment()
            val bundle = Bundle()
            // labelId is stored only when non-null, but a bundle is always attached.
            integer?.let {
                bundle.apply {
                    putInt("labelId",integer)
                }
            }
            ladderBuyFragment.arguments=bundle
            return ladderBuyFragment
        }
    }

}
