/*
 * Shows a product's comments as a paged list, with a grid of category tabs in the list header,
 * backed by ListActViewModel. initData asks for page one and observes two LiveData streams. The
 * tab list fills the header grid, and the comment list either replaces or extends the main list.
 * Tapping a tab stores its type, resets the page to 1 and fetches again. Pull-to-refresh also
 * resets the page, while load-more reuses viewModel.pageIndex, which moves forward only after a
 * full page of 20 arrives.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.compose.ui.mall.adapter.CommentAdapter
import com.solvalin.mall.compose.ui.mall.adapter.CommentHeadAdapter
import com.solvalin.mall.compose.vm.ListActViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcCommentBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 评论
 */
class CommentActivity : CommonActivity<AcCommentBinding>() {

    companion object {
        /**
         * The product id travels under the "productId" extra, which the productId property reads
         * back; a missing extra becomes an empty string.
         */
        fun start(context: Context, productId: String) {
            val starter = Intent(context, CommentActivity::class.java)
            starter.putExtra("productId", productId)
            context.startActivity(starter)
        }
    }

    private val viewModel: ListActViewModel by ViewModelLazy(
        ListActViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter().apply {
            // image1, image2 and image3 open ImageActivity at indexes 0, 1 and 2 of the item's
            // images; tv_expand flips contentExpand and redraws only that row.
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.image1 -> {
                        ImageActivity.star(
                            this@CommentActivity,
                            item.images,
                            0,
                            null
                        )
                    }
                    R.id.image2 -> {
                        ImageActivity.star(
                            this@CommentActivity,
                            item.images,
                            1,
                            null
                        )
                    }
                    R.id.image3 -> {
                        ImageActivity.star(
                            this@CommentActivity,
                            item.images,
                            2,
                            null
                        )
                    }
                    R.id.tv_expand -> {
                        item.contentExpand = !item.contentExpand
                        // +1 accounts for the header view
                        notifyItemChanged(position + 1)
                    }
                }
            }
        }
    }
    private val commentHeadAdapter: CommentHeadAdapter by lazy {
        CommentHeadAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Setting currentName and rebinding every tab redraws both the old and the new
                // selected tab.
                currentName = item.name
                notifyItemRangeChanged(0, data.size)
                // type must be set before getData, because getData reads it; resetting pageIndex
                // makes the result replace the list rather than append.
                type = item.type
                viewModel.pageIndex = 1
                getData()
            }
        }
    }
    /**
     * Empty until a tab is tapped, so the first request sends an empty type.
     */
    var type: String = ""
    private val productId: String by lazy { intent?.getStringExtra("productId") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = commentAdapter
        commentAdapter.setEmptyView(R.layout.view_common_empty_list)
        commentAdapter.isUseEmpty = false
        commentAdapter.headerWithEmptyEnable = true
        initHeader()
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                getData()
            }

            // pageIndex is left unchanged here, because the observer already advanced it after the
            // previous full page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }
        })
    }

    private fun initHeader() {
        val header = layoutInflater.inflate(R.layout.header_comment_layout, null)
        val rcvHeader = header.findViewById<RecyclerView>(R.id.rcv_header)
        // Three tabs per row.
        rcvHeader.layoutManager = GridLayoutManager(this, 3)
        rcvHeader.adapter = commentHeadAdapter
        // The header occupies adapter position 0, which is why item positions are offset by one
        // when notifying.
        commentAdapter.setHeaderView(header)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.pageIndex = 1
        viewModel.showLoadingUI(true)
        getData()
        viewModel.onCreate(this)
        viewModel.commentHeadList.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            it?.let { it1 ->
                commentHeadAdapter.currentName = it1[0].name
                commentHeadAdapter.setList(it1)
            }
        }
        viewModel.commentContentList.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            commentAdapter.isUseEmpty = true
            // Page 1 replaces the list; any later page appends.
            if (viewModel.pageIndex == 1) {
                commentAdapter.setList(it?.list)
            } else {
                it?.list?.let { it1 ->
                    commentAdapter.addData(it1)
                }
            }
            // For example, a page-1 response with 20 items moves pageIndex to 2 so the next
            // load-more asks for page 2, while 7 items or a null list ends paging.
            it?.list?.let { item ->
                if (item.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } ?: run {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun getData() {
        // Refresh, load-more, tab taps and the first load all fetch through here, using the
        // current type and pageIndex.
        viewModel.getComment(productId, type, viewModel.pageIndex)
    }

}
