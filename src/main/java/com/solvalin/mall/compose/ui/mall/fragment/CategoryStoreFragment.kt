/*
 * Shows a paged, pull-to-refresh list of stores filtered by category ids and keyword, and opens a
 * store's main page when a row is tapped. The filters travel in the fragment arguments, are read
 * lazily and are passed to the view model on every load. The view model's index is the page number
 * shared by the refresh listener and the list observer: refresh resets it to 1, each full page
 * observed increments it, and the observer checks it to replace or append rows.
 */
package com.solvalin.mall.compose.ui.mall.fragment

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.adapter.CategoryStoreAdapter
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.CategoryStoreViewModel
import com.solvalin.mall.databinding.FragmentCategoryStoreLayoutBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CategoryStoreFragment: CommonFragment<FragmentCategoryStoreLayoutBinding>() {

    companion object {
        /**
         * Both values go into the arguments Bundle, so they are restored with the fragment; a null
         * filter is stored as null.
         */
        fun newInstance(
            categoryIds: String?,
            keyword: String?
        ): CategoryStoreFragment {
            val fragment = CategoryStoreFragment()
            val bundle = Bundle()
            bundle.putString("categoryIds", categoryIds)
            bundle.putString("keyword", keyword)
            fragment.arguments = bundle
            return fragment
        }
    }

    val categoryIds by lazy {
        arguments?.getString("categoryIds")
    }

    val keyword by lazy {
        arguments?.getString("keyword")
    }

    // Scoped to this fragment; falls back to the fragment's own factory when the owner has no default one
    private val viewModel: CategoryStoreViewModel by run {
        val ownerProducer: () -> CommonFragment<*> = { this }
        ViewModelLazy(
            CategoryStoreViewModel::class,
            this,
            this,
            { ownerProducer().viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    private val categoryStoreAdapter by lazy {
        val adapter = CategoryStoreAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            StoreMainPageActivity.start(requireContext(), item.storeId)
        }
        adapter
    }

    override fun initView() {
        super.initView()
        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter = categoryStoreAdapter
        categoryStoreAdapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty view stays off until the first result arrives, so an empty list is not shown
        // while the initial load runs.
        categoryStoreAdapter.isUseEmpty = false

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the observer replace the rows rather than append
                // them.
                viewModel.index = 1
                viewModel.loadPageData(categoryIds, keyword)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more uses the current index as it stands, because the observer already
                // advanced it after the previous full page.
                viewModel.loadPageData(categoryIds, keyword)
            }
        })
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        viewModel.loadPageData(categoryIds, keyword)
        viewModel.storeListBean.observe(this) { list ->
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()

            categoryStoreAdapter.isUseEmpty = true
            // With index 1 the rows are replaced; with index 3 the new page is appended after the
            // existing rows.
            if (viewModel.index == 1) {
                categoryStoreAdapter.setList(list)
            } else {
                list?.let { categoryStoreAdapter.addData(it) }
            }

            // A page shorter than 20 items means there is nothing more to load
            list?.let {
                // A page of 20 moves index from 1 to 2 and keeps load more enabled; a page of 12
                // ends paging and leaves index unchanged.
                if (it.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                }
                viewModel.index++
            } ?: run {
                // A null result is treated as the end of the data.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
