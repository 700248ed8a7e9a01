/*
 * Shows a paged, pull-to-refresh list of group-buy goods for one label and opens the goods detail
 * screen when an item is tapped. getInstance stores the optional label id in the arguments, and
 * labelId reads it back for every load request. initView wires the list and the refresh listeners.
 * initData starts the first load and observes groupBuyTitleBean, where each result replaces or
 * appends list items depending on viewModel.pageIndex, which the observer then advances.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.GroupBuyGoodsAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.GroupBuyViewModel
import com.solvalin.mall.databinding.FtGroupBuyBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GroupBuyFragment : CommonFragment<FtGroupBuyBinding>() {

    // ViewModel 绑定到本 Fragment 的 ViewModelStore，并使用其默认工厂
    private val viewModel: GroupBuyViewModel by run {
        val ownerProducer: () -> CommonFragment<*> = { this }
        ViewModelLazy(
            GroupBuyViewModel::class,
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
     * If getInstance got a null id, the key is absent and getInt returns 0, so labelId is 0 rather
     * than null; it is null only when no arguments bundle is set.
     */
    private val labelId: Int? by lazy {
        arguments?.getInt("labelId")
    }

    private val groupBuyGoodsAdapter: GroupBuyGoodsAdapter by lazy {
        GroupBuyGoodsAdapter().apply {
            // 设置列表项的点击监听器
            setOnItemClickListener { adapter, view, position ->
                val bean = getItem(position)
                // Items without a productId ignore taps.
                val productId = bean.productId ?: return@setOnItemClickListener
                GoodsDetailActivity.start(requireContext(), productId)
            }
        }
    }

    companion object {
        /**
         * 创建 Fragment 实例
         */
        fun getInstance(id: Int?): GroupBuyFragment {
            val fragment = GroupBuyFragment()
            val bundle = Bundle().apply {
                id?.let {
                    putInt("labelId", it)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        // 设置 RecyclerView 的布局管理器
        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        // 设置 RecyclerView 的适配器
        viewBinding.rcvList.adapter = groupBuyGoodsAdapter
        // 设置空视图
        groupBuyGoodsAdapter.setEmptyView(R.layout.view_common_empty_list)
        // Keeps the empty placeholder hidden while the first load runs; the observer turns it on
        // once a result arrives.
        groupBuyGoodsAdapter.isUseEmpty = false
        // 设置其他监听器
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer replace the list instead of appending to
                // it.
                viewModel.pageIndex = 1
                loadPageData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more relies on the observer having already advanced pageIndex after the
                // previous page.
                loadPageData()
            }
        })
    }

    override fun initData() {
        super.initData()

        // 展示加载中的UI
        viewModel.showLoadingUI(true)

        // 获取分类数据
        loadPageData()

        viewModel.groupBuyTitleBean.observe(this) {
            // 隐藏加载中的UI
            viewModel.showLoadingUI(false)

            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()

            // On page 1 a null goodsList clears the list; on later pages a null list leaves it
            // unchanged.
            if (viewModel.pageIndex == 1) {
                groupBuyGoodsAdapter.setList(it?.goodsList)
            } else {
                it?.goodsList?.let { list ->
                    groupBuyGoodsAdapter.addData(list)
                }
            }

            // A page of fewer than 20 items counts as the last, so 12 items stop load-more. A full
            // page of 20 moves pageIndex from 1 to 2, and a null list also stops load-more without
            // advancing.
            if (it?.goodsList != null &&
                it.goodsList!!.size < 20
            ) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                it?.goodsList?.let {
                    viewModel.pageIndex++
                } ?: run {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            // 显示空数据的UI
            groupBuyGoodsAdapter.isUseEmpty = true
        }
    }

    private fun loadPageData() {
        viewModel.getHomeCateData(labelId)
    }
}
