/*
 * Shows a paged product list for one category, with an optional header row of sub-categories
 * followed by goods content rows. Pull-to-refresh and load-more both ask the fragment-scoped view
 * model for data, and its pageIndex is the shared state that decides which page is fetched. The
 * moreTypeData observer stops the refresh spinners, clears the list on page 1, appends the rows
 * and then advances or ends paging. Header taps open the category screen, and goods taps open the
 * product detail screen.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.main.adapter.HomeMoreTypeAdapter
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.HomeOtherCateViewModel
import com.solvalin.mall.databinding.FragmentHomeOtherBinding
import com.solvalin.mall.http.resp.OtherCateBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeMoreCateFragment : CommonFragment<FragmentHomeOtherBinding>() {
    companion object {
        /**
         * The id is stored under "categoryId", the same key that categoryId later reads back from
         * the arguments.
         */
        fun newInstance(categoryId: String): HomeMoreCateFragment {
            val fragment = HomeMoreCateFragment()
            val bundle = Bundle()
            bundle.putString("categoryId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both the store and the factory producers resolve to this fragment, so the view model lives
     * and dies with this fragment, not with its activity.
     */
    private val viewModel: HomeOtherCateViewModel by run {
        val ownerProducer: () -> CommonFragment<*> = { this }
        ViewModelLazy(
            HomeOtherCateViewModel::class,
            this,
            this,
            { ownerProducer().viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }
    private val homeMoreTypeAdapter by lazy {
        HomeMoreTypeAdapter().apply {
            setHeaderItemClick {
                start(CategoryChildActivity::class.java, Intent().apply {
                    putExtra("categoryId", it.categoryId.toString())
                })
            }
            setGoodsItemClick {
                // A goods tap opens the detail screen only when defaultProductId is present;
                // otherwise nothing happens.
                it.defaultProductId?.toLong()?.let { GoodsDetailActivity.start(requireContext(), it) } ?: 0
            }
        }
    }
    val categoryId by lazy { arguments?.getString("categoryId") }

    override fun initView() {
        super.initView()
        viewBinding.refreshLayout.autoRefresh()
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewBinding.refreshLayout.setEnableLoadMore(true)
                // Setting pageIndex back to 1 makes the observer clear the old rows and add the
                // header again.
                viewModel.pageIndex = 1
                viewModel.getHomeRecommendData(categoryId ?: "")
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more uses the current pageIndex, which the observer has already advanced
                // after every full page.
                viewModel.getHomeRecommendData(categoryId ?: "")
            }
        })
        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter = homeMoreTypeAdapter
    }

    override fun initData() {
        super.initData()
        viewModel.moreTypeData.observe(this) { bean ->
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // This runs before pageIndex++ below, so a page-1 result still clears the list and
            // adds its header.
            if (viewModel.pageIndex == 1) {
                homeMoreTypeAdapter.data.clear()
                homeMoreTypeAdapter.notifyDataSetChanged()
            }
            bean?.categoryList?.let { categoryList ->
                val headerData = OtherCateBean.MoreHeaderData().apply {
                    this.categoryList = categoryList
                }
                if (viewModel.pageIndex == 1) {
                    homeMoreTypeAdapter.addData(headerData)
                }
            }
            // A page shorter than 20 items is the last one
            bean?.goodsList?.let { goodsList ->
                if (goodsList.size < 20) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else viewModel.pageIndex++
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            // A content row is appended on every emission, even when bean or its goodsList is
            // null.
            val contentData = OtherCateBean.MoreContentData().apply {
                goodsList = bean?.goodsList
            }
            homeMoreTypeAdapter.addData(contentData)
        }
    }
}
