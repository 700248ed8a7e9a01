/*
 * Shows a searchable, sortable and paged list of red-packet goods, and opens a product's detail
 * page when a row is tapped. Searching, the sort radio buttons, the price toggle, pull-to-refresh
 * and load-more each set pageIndex and sort on the view model and then call loadData. The results
 * come back through the observed redPacketGoodsBean. The observer replaces or appends the adapter
 * rows and decides whether more pages exist. pageIndex is shared between the request side and the
 * observer, so it must not change between a request and its response.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.SearchRedPacketAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.RedPacketViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcSearchRedPacketBinding
import com.solvalin.mall.ext.setDrawables
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchRedPacketActivity : CommonActivity<AcSearchRedPacketBinding>() {
    private val viewModel: RedPacketViewModel by ViewModelLazy(
        RedPacketViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private var keyWords: String? = null
    /**
     * A tap on a row whose productId is null does nothing. Otherwise the id is converted to Long
     * and passed to the goods detail screen.
     */
    private val searchRedPacketAdapter: SearchRedPacketAdapter by lazy {
        SearchRedPacketAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position).productId?.run {
                    GoodsDetailActivity.start(this@SearchRedPacketActivity, this.toLong())
                }
            }
        }
    }
    /**
     * This is read from the "categoryId" extra, defaults to 0 when that extra is absent, and is
     * sent as the first argument of every list request.
     */
    private val productId: Int by lazy { intent.getIntExtra("categoryId", 0) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = searchRedPacketAdapter
        searchRedPacketAdapter.setEmptyView(R.layout.view_common_empty_list)
        // This keeps the empty-list view hidden until the first response arrives, when the
        // observer switches it on.
        searchRedPacketAdapter.isUseEmpty = false

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1, while load-more reuses the pageIndex that the
                // observer already advanced.
                viewModel.pageIndex = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        // The action is always consumed. An empty query still overwrites keyWords but starts no
        // load.
        viewBinding.etSearch.setOnEditorActionListener { v, _, _ ->
            keyWords = v.text.toString()
            if (!TextUtils.isEmpty(keyWords)) {
                viewModel.pageIndex = 1
                viewBinding.refreshLayout.setNoMoreData(false)
                loadData()
            }
            true
        }
        // Choosing either radio option resets priceCheckCount, so the next price click starts
        // again at sort 4.
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_synthesis -> {
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    viewModel.sort = 0
                    loadData()
                }
                R.id.rb_sales -> {
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    viewModel.sort = 1
                    loadData()
                }
            }
        }
        viewBinding.rbPrice.clickDelay(300L) {
            viewModel.pageIndex = 1
            // Odd counts give sort 4 and even counts give sort 3. For example, the first click
            // sets the count to 1, giving 4, and the second click sets it to 2, giving 3.
            viewModel.priceCheckCount++
            // Each click toggles between the two price sort orders
            if (viewModel.priceCheckCount % 2 == 1) {
                viewModel.sort = 4
                viewBinding.rbPrice.setDrawables(
                    0, 0, R.drawable.ic_price_sort_selector2, 0
                )
            } else {
                viewModel.sort = 3
                viewBinding.rbPrice.setDrawables(
                    0, 0, R.drawable.ic_price_sort_selector1, 0
                )
            }
            loadData()
        }
        viewBinding.etSearch.filters = arrayOf<InputFilter>(
            EditTextFilter(),
            InputFilter.LengthFilter(20)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.redPacketGoodsBean.observe(this) { redPacketGoodsBean ->
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            searchRedPacketAdapter.isUseEmpty = true
            // A page-1 response replaces all rows, and later pages are appended; a null list on
            // page 1 clears the adapter.
            if (viewModel.pageIndex == 1) {
                searchRedPacketAdapter.setList(redPacketGoodsBean?.list)
            } else {
                redPacketGoodsBean?.list?.run {
                    searchRedPacketAdapter.addData(this)
                }
            }
            // The page size is treated as 20. If page 1 returns 20 rows, pageIndex becomes 2. If
            // page 2 then returns 7 rows, load-more is closed and pageIndex stays at 2.
            if (redPacketGoodsBean?.list?.size ?: 0 < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else viewModel.pageIndex++
        }
        // This is called after the observer is registered, so no result is emitted before it can
        // be handled.
        viewModel.onCreate(this)
    }

    private fun loadData() {
        // The loading indicator is turned off only in the redPacketGoodsBean observer.
        viewModel.showLoadingUI(true)
        viewModel.getRedPackCouponGoodsList(
            productId, keyWords, null, null, viewModel.sort
        )
    }

    // Ignores clicks that arrive within spaceTime ms of the last accepted one
    private fun View.clickDelay(spaceTime: Long = 500L, action: () -> Unit) {
        // Each call keeps its own hash and lastClickTime, so every view is throttled separately.
        // With spaceTime 300, a click at t=1000 fires and one at 1200 is ignored. A click at 1350
        // then fires, because 350 is greater than 300.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (this@clickDelay.hashCode() != hash) {
                hash = this@clickDelay.hashCode()
                lastClickTime = System.currentTimeMillis()
                action()
            } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
                lastClickTime = System.currentTimeMillis()
                action()
            }
        }
    }

    companion object {
        /**
         * The id is stored under "categoryId", which is the key the productId field reads back.
         */
        fun start(context: Context, productId: Int?) {
            Intent(context, SearchRedPacketActivity::class.java).run {
                this.putExtra("categoryId", productId)
                context.startActivity(this)
            }
        }
    }
}
