/*
 * Shows a store's goods search screen with a keyword box, sort tabs and a goods list that switches
 * between one and two columns. Every request goes through loadData, which passes the current sort,
 * store id, submitted keywords and viewModel.pageIndex to StoreMainModel.loadPageData. Results
 * come back through goodsListBean and either replace or extend the adapter's items. Setting
 * viewModel.sort starts a load through its observer, so the sort handlers only reset pageIndex and
 * assign the value. Pull-to-refresh and the search button reset pageIndex to 1 before loading, and
 * pageIndex only moves on after a full page of 20 arrives.
 */
package com.solvalin.mall.compose.ui.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.store.adapter.StoreGoodsAdapter
import com.solvalin.mall.compose.vm.StoreMainModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcStoreSearchGoodsBinding
import com.solvalin.mall.ext.setDrawables
import com.luck.picture.lib.utils.DensityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 店铺商品搜索
 */
class StoreGoodsSearchActivity :
    CommonActivity<AcStoreSearchGoodsBinding>() {
    companion object {
        fun start(context: Context, storeId: String?) {
            val intent = Intent(context, StoreGoodsSearchActivity::class.java)
            // storeId may be null here; it is read back by the lazy storeId property and sent with
            // every request.
            intent.putExtra("storeId", storeId)
            context.startActivity(intent)
        }
    }

    private val viewModel: StoreMainModel by ViewModelLazy(
        StoreMainModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private var keyWords: String? = null
    private val storeGoodsAdapter by lazy {
        StoreGoodsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position).defaultProductId?.toLong()?.let {
                    GoodsDetailActivity.start(this@StoreGoodsSearchActivity, it)
                }
            }
        }
    }
    private val storeId: String? by lazy {
        intent?.getStringExtra("storeId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.llTitle)
        viewBinding.ivBack.clickDelay { finish() }
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = storeGoodsAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                refreshLayout.setEnableLoadMore(true)
                // Restarts from page 1 with the current sort, using 0 (synthesis) when no sort has
                // been set yet.
                loadData(viewModel.sort.value ?: 0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the pageIndex already advanced by the goodsListBean observer after the last
                // full page.
                loadData(viewModel.sort.value ?: 0)
            }
        })
        viewBinding.ivSort.clickDelay(300L) {
            // The flag is flipped before the layout is chosen, so false means the single-column
            // list and the ic_list_1 icon.
            storeGoodsAdapter.double = !storeGoodsAdapter.double
            when {
                !storeGoodsAdapter.double -> {
                    viewBinding.ivSort.setImageResource(R.mipmap.ic_list_1)
                    setSingleList()
                }

                else -> {
                    viewBinding.ivSort.setImageResource(R.mipmap.ic_list_2)
                    setDoubleList()
                }
            }
            // Rebinds every item after the layout manager change so the adapter can render them
            // with the new double value.
            storeGoodsAdapter.notifyDataSetChanged()
        }
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_synthesis -> {
                    // Resetting priceCheckCount makes the next price tap start again at sort 4.
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    // Assigning sort fires the observer in initData, which shows loading and
                    // fetches page 1.
                    viewModel.sort.value = 0
                }
                R.id.rb_sales -> {
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    viewModel.sort.value = 1
                }
                R.id.rb_popularity -> {
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    viewModel.sort.value = 5
                }
            }
        }
        viewBinding.rbPrice.clickDelay(300L) {
            viewModel.pageIndex = 1
            // The tap count's parity picks the price order: tap 1 gives sort 4, tap 2 gives sort
            // 3, tap 3 gives sort 4 again.
            viewModel.priceCheckCount += 1
            if (viewModel.priceCheckCount % 2 == 1) {
                viewModel.sort.value = 4
                viewBinding.rbPrice.setDrawables(
                    0, 0, R.drawable.ic_price_sort_selector2, 0
                )
            } else {
                viewModel.sort.value = 3
                viewBinding.rbPrice.setDrawables(
                    0, 0, R.drawable.ic_price_sort_selector1, 0
                )
            }
        }
        viewBinding.tvSearch.clickDelay {
            // Keywords are captured only here, so typing alone does not change the query; refresh
            // and load-more reuse the last submitted text.
            keyWords = viewBinding.etSearch.text.toString().trim()
            viewModel.pageIndex = 1
            viewBinding.refreshLayout.setEnableLoadMore(true)
            // Clears the no-more-data state left by an earlier short page so paging works for the
            // new search.
            viewBinding.refreshLayout.setNoMoreData(false)
            loadData(viewModel.sort.value ?: 0)
        }
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.ivClear.visibility =
                    if (!TextUtils.isEmpty(s.toString())) View.VISIBLE else View.GONE
            }
        })
        viewBinding.ivClear.clickDelay {
            viewBinding.etSearch.setText("")
        }
        // Input passes through EditTextFilter and is capped at 20 characters.
        viewBinding.etSearch.filters =
            arrayOf(EditTextFilter(), InputFilter.LengthFilter(20))
    }

    /**
     * 设置单列商品列表
     */
    private fun setSingleList() {
        // The cast requires the RecyclerView's direct parent to be a SmartRefreshLayout.
        val params = viewBinding.rcvList.layoutParams as SmartRefreshLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this@StoreGoodsSearchActivity)
    }

    /**
     * 设置双列商品列表
     */
    private fun setDoubleList() {
        val params = viewBinding.rcvList.layoutParams as SmartRefreshLayout.LayoutParams
        // Grid mode adds 7.5dp of horizontal margin on each side.
        params.setMargins(DensityUtil.dip2px(this, 7.5f), 0, DensityUtil.dip2px(this, 7.5f), 0)
        viewBinding.rcvList.layoutManager = GridLayoutManager(this, 2)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Every sort change shows loading and loads with the pageIndex the sort handlers reset to
        // 1.
        viewModel.sort.observe(this) {
            viewModel.showLoadingUI(true)
            loadData(it)
        }
        viewModel.onCreate(this)
        viewModel.goodsListBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            it?.list?.let { list ->
                if (viewModel.pageIndex == 1) {
                    // Page 1 replaces the list; later pages are appended.
                    storeGoodsAdapter.setList(list)
                } else {
                    storeGoodsAdapter.addData(list)
                }
                // For example, 20 items on page 1 move pageIndex to 2; a following page of 7 ends
                // load-more and leaves pageIndex at 2.
                if (list.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex += 1
                }
                return@observe
            }
            // A null response or null list also ends load-more.
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 商品列表
     * @param sort 排序：综合=0，销量=1，价格=3|4，浏览量=5
     */
    private fun loadData(sort: Int) {
        viewModel.loadPageData(sort, storeId, keyWords, viewModel.pageIndex)
    }

    /**
     * 点击防抖：同一视图两次点击间隔不超过 spaceTime 毫秒时忽略后一次
     */
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        // hash and lastClickTime are captured per listener, so each view keeps its own throttle
        // state.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            // hashCode() here is the view's own, so the first click always runs; later clicks run
            // only after more than spaceTime ms since the last accepted one, e.g. with 500 ms,
            // clicks at 0 and 600 run but one at 300 is ignored.
            if (hashCode() != hash) {
                hash = hashCode()
                lastClickTime = System.currentTimeMillis()
                action()
            } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
                lastClickTime = System.currentTimeMillis()
                action()
            }
        }
    }
}
