/*
 * Shows a paged list of articles, filtered by the label id and task flag taken from the fragment
 * arguments, inside a pull-to-refresh layout. Pull-to-refresh sets the view model's pageIndex back
 * to 1 and requests again. Load-more requests again at the current pageIndex. Each result reaches
 * the articleList observer, which replaces the adapter contents on page 1 and appends on later
 * pages. A page with fewer than 20 items, or no list at all, ends load-more; otherwise pageIndex
 * moves forward for the next request.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.personal.adapter.ArticleListAdapter
import com.solvalin.mall.compose.vm.ArticleListViewModel
import com.solvalin.mall.databinding.FtArticleListBinding
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ArticleListFragment : CommonFragment<FtArticleListBinding>() {
    companion object {
        /**
         * Either value may be null; it is stored as given, and the lazy properties below then read
         * back null.
         */
        fun getInstance(labelId: String?, isTask: String?): ArticleListFragment {
            return ArticleListFragment().apply {
                arguments = Bundle().apply {
                    putString("labelId", labelId)
                    putString("isTask", isTask)
                }
            }
        }
    }

    private val viewModel: ArticleListViewModel by ViewModelLazy(
        ArticleListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val articleListAdapter by lazy {
        ArticleListAdapter()
    }

    private val labelId by lazy {
        arguments?.getString("labelId", null)
    }

    private val isTask by lazy {
        arguments?.getString("isTask", null)
    }

    override fun initView() {
        super.initView()
        viewBinding.run {
            rcvList.addItemDecoration(getLinearLayoutManagerDivider())
            rcvList.adapter = articleListAdapter
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // This reset must come before loadData so that the observer sees page 1 and
                    // replaces the list instead of appending to it.
                    viewModel.pageIndex = 1
                    loadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // No index change here, because the observer already advanced pageIndex after
                    // the last full page.
                    loadData()
                }

            })
        }
    }

    private fun loadData() {
        viewModel.getArticleList(labelId, isTask)
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        loadData()
        viewModel.articleList.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // For example, at pageIndex 3 a 20-item result is appended, while a null list on a
            // later page leaves the adapter unchanged.
            if (viewModel.pageIndex != 1) it?.list?.let { list -> articleListAdapter.addData(list) } else articleListAdapter.setList(it?.list)
            val list = it?.list
            if (list != null) {
                // A size of 20 counts as a full page. With 12 items, no-more-data is set and
                // pageIndex stays put; with 20, pageIndex goes from 1 to 2.
                if (list.size < 20) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else viewModel.pageIndex++
            } else {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * The divider uses 10 spacing and draws lines both above the first item and after the last
     * one.
     */
    private fun getLinearLayoutManagerDivider(): RecyclerView.ItemDecoration {
        return XLinearBuilder(requireContext())
            .setSpacing(10f)
            .setShowFirstTopLine(true)
            .setShowLastLine(true).build()
    }
}
