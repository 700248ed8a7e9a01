/*
 * Shows a point-goods list with a header holding a background image, a search entry and a
 * horizontal row of categories. Loading starts in initData: the category response fills the header
 * row and shows the first category's goods directly. After that, pull-to-refresh, load-more and
 * category taps all request goods for the selected category's label id. The goodsList observer
 * either replaces or appends the items. The view model's pageIndex is shared by all these paths
 * and is advanced only after a full page of 20 items arrives.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.IntegralGoodsAdapter
import com.solvalin.mall.compose.ui.main.adapter.IntegralGoodsCateAdapter
import com.solvalin.mall.compose.ui.mall.activity.IntegralGoodsDetailActivity
import com.solvalin.mall.compose.vm.IntegralGoodsViewModel
import com.solvalin.mall.databinding.AcIntegralGoodsBinding
import com.solvalin.mall.http.resp.IntegralGoods
import com.solvalin.mall.http.resp.IntegralGoodsItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class IntegralGoodsListActivity :
    CommonActivity<AcIntegralGoodsBinding>() {

    /**
     * pageIndex lives on this view model and is read and written directly by the refresh listener,
     * both observers and the category click.
     */
    private val viewModel: IntegralGoodsViewModel by ViewModelLazy(
        IntegralGoodsViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private var ivBg: ImageView? = null
    private var rcvCate: RecyclerView? = null
    private var tvSearch: TextView? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewBinding.ivBack.clickDelay { finish() }
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = integralGoodsAdapter
        // Refresh resets pageIndex to 1 so the goodsList observer replaces the items rather than
        // appending them. Load more reuses the index the observers already advanced.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                loadPageData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPageData()
            }
        })
        initHeader()
    }

    private fun initHeader() {
        val headerView = layoutInflater.inflate(R.layout.header_integral_layout, null)
        ivBg = headerView.findViewById(R.id.iv_bg)
        rcvCate = headerView.findViewById(R.id.rcvCate)
        tvSearch = headerView.findViewById(R.id.tv_search)
        rcvCate?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rcvCate?.adapter = cateAdapter
        ivBg?.load(
            "https://oss.example/images/admin/deco/integral_header.png",
            placeholder = R.mipmap.ic_integral_bg
        )
        tvSearch?.clickDelay {
            start(SearchIntegralGoodsActivity::class.java)
        }
        // The header is attached to the goods adapter, so the categories and search entry scroll
        // together with the goods.
        integralGoodsAdapter.setHeaderView(headerView)
    }

    private fun loadPageData() {
        // Until a category is selected, the request is sent with an empty label id.
        viewModel.integralGoodsList(cateAdapter.currentItem?.labelId ?: "")
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mImmersionBar?.titleBarMarginTop(viewBinding.rlTitle)?.statusBarColor(R.color.white)?.init()
        // The loading UI stays up until the category response arrives.
        viewModel.showLoadingUI(true)
        viewModel.loadGoodsCate()
        viewModel.goodsCate.observe(this) { value ->
            viewModel.showLoadingUI(false)
            value?.list?.let {
                cateAdapter.setList(it)
                // The first category becomes selected and its embedded goods are shown without
                // another request. If it has fewer than 20 goods, paging stops; otherwise the
                // index moves on. For example, 20 goods on page 1 set pageIndex to 2, so the next
                // load more asks for page 2.
                if (it.isNotEmpty()) {
                    cateAdapter.currentItem = it[0]
                    integralGoodsAdapter.setList(it[0].goodsList)
                    it[0].goodsList?.let { list ->
                        if (list.size < 20) {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            viewModel.pageIndex++
                        }
                    }
                }
            }
        }
        viewModel.goodsList.observe(this) { value ->
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // A null list ends paging. A page without goods counts as an empty one, so page 1
            // then clears the shown items.
            value?.list?.let {
                (getData(it) ?: emptyList()).let { goodsList ->
                    if (viewModel.pageIndex == 1) {
                        integralGoodsAdapter.setList(goodsList)
                    } else {
                        integralGoodsAdapter.addData(goodsList)
                    }
                    if (goodsList.size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewModel.pageIndex++
                    }
                }
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        viewModel.onCreate(this)
    }

    /** Goods of the first category that has any goods, or null. */
    private fun getData(list: List<IntegralGoodsItem>): List<IntegralGoods>? {
        // Categories with null or empty goods are dropped, and the loop returns the goods of the
        // first one left.
        val newList = list.filter {
            it.goodsList?.isNotEmpty() == true
        }
        newList.forEach {
            return it.goodsList
        }
        return null
    }

    /** Click listener that ignores repeated clicks within [spaceTime] milliseconds. */
    private fun View.clickDelay(spaceTime: Long = 500L, action: () -> Unit) {
        var hash = 0
        var lastClickTime = 0L
        // The first click always runs the action and records the time. Later clicks run only when
        // more than spaceTime ms have passed since the last accepted one. With the 500 ms default,
        // a tap 300 ms after the previous one is ignored.
        setOnClickListener {
            if (this@clickDelay.hashCode() != hash) {
                hash = this@clickDelay.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            action()
        }
    }

    private val integralGoodsAdapter: IntegralGoodsAdapter by lazy {
        IntegralGoodsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val datum = getItem(position)
                IntegralGoodsDetailActivity.start(this@IntegralGoodsListActivity, datum.defaultProductId)
            }
        }
    }

    private val cateAdapter: IntegralGoodsCateAdapter by lazy {
        IntegralGoodsCateAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Tapping the already selected category does nothing. Otherwise paging restarts:
                // the no-more-data state is cleared, the index is set to 1, the highlight is
                // redrawn and page 1 of the new label is requested. A category whose labelId is
                // null is selected but not loaded.
                if (currentItem != item) {
                    viewBinding.refreshLayout.resetNoMoreData()
                    viewModel.pageIndex = 1
                    currentItem = item
                    notifyDataSetChanged()
                    item.labelId?.let { viewModel.integralGoodsList(it) }
                }
            }
        }
    }

}
