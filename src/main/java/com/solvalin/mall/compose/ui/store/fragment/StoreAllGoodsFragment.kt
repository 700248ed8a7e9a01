/*
 * Shows one store's goods in a pull-to-refresh list that can switch between a single column and a
 * two-column grid, sorted by popularity, sales, overall ranking or price. Every sort control
 * writes `viewModel.sort`, whose observer reloads, and each of them first resets
 * `viewModel.pageIndex` to 1. Refresh does the same reset, while load-more reuses the current
 * index. The `goodsListBean` observer replaces the list on page 1, appends on later pages, and
 * advances the page index only after a full page arrives.
 */
package com.solvalin.mall.compose.ui.store.fragment

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.store.adapter.StoreGoodsAdapter
import com.solvalin.mall.compose.vm.StoreMainModel
import com.solvalin.mall.databinding.FtStoreAllGoodsBinding
import com.solvalin.mall.ext.setDrawables
import com.luck.picture.lib.utils.DensityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StoreAllGoodsFragment : CommonFragment<FtStoreAllGoodsBinding>() {

    /**
     * Read lazily from the key written by `newInstance`; it stays null when no argument was set
     * and is passed to `loadPageData` unchanged.
     */
    private val storeId by lazy {
        arguments?.getString("storeId")
    }
    /**
     * Scoped to this fragment's own `viewModelStore`, so the sort state and paging state live as
     * long as the fragment does.
     */
    private val viewModel: StoreMainModel by ViewModelLazy(
        StoreMainModel::class,
        this,
        this,
        { viewModelStore },
        {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    companion object {
        fun newInstance(storeId: String?): StoreAllGoodsFragment {
            val args = Bundle()
            args.putString("storeId", storeId)
            return StoreAllGoodsFragment().apply { arguments = args }
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter = storeGoodsAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No reset here: `pageIndex` was already advanced by the result observer after the
                // previous full page, and a missing sort falls back to 0.
                loadData(viewModel.sort.value ?: 0)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes the result observer replace the list rather than append; load-more
                // is re-enabled because a short page earlier ended it with no more data.
                viewModel.pageIndex = 1
                refreshLayout.setEnableLoadMore(true)
                loadData(viewModel.sort.value ?: 0)
            }

        })

        // Ignore repeated clicks on the same view within 300 ms
        var sortHash = 0
        var sortLastClickTime = 0L
        viewBinding.ivSort.setOnClickListener {
            // A click counts only if the view's hash is new or 300 ms have passed since the last
            // accepted click; accepted at 1000 ms, a click at 1200 ms is dropped and one at 1400
            // ms passes.
            if (viewBinding.ivSort.hashCode() != sortHash) {
                sortHash = viewBinding.ivSort.hashCode()
            } else if (System.currentTimeMillis() - sortLastClickTime <= 300L) {
                return@setOnClickListener
            }
            sortLastClickTime = System.currentTimeMillis()
            // false means a single-column linear list and true a two-column grid; the icon shows
            // the mode now in use.
            storeGoodsAdapter.double = !storeGoodsAdapter.double
            if (!storeGoodsAdapter.double) {
                viewBinding.ivSort.setImageResource(R.mipmap.ic_list_1)
                setSingleList()
            } else {
                viewBinding.ivSort.setImageResource(R.mipmap.ic_list_2)
                setDoubleList()
            }
            // Rebinds every item so the adapter can redraw it for the new `double` flag.
            storeGoodsAdapter.notifyDataSetChanged()
        }
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_popularity -> {
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    viewModel.sort.value = 5
                }

                R.id.rb_sales -> {
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    viewModel.sort.value = 1
                }
                R.id.rb_synthesis -> {
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    viewModel.sort.value = 0
                }
            }
        }
        // Ignore repeated clicks on the same view within 300 ms
        var priceHash = 0
        var priceLastClickTime = 0L
        viewBinding.rbPrice.setOnClickListener {
            if (viewBinding.rbPrice.hashCode() != priceHash) {
                priceHash = viewBinding.rbPrice.hashCode()
            } else if (System.currentTimeMillis() - priceLastClickTime <= 300L) {
                return@setOnClickListener
            }
            priceLastClickTime = System.currentTimeMillis()
            viewModel.pageIndex = 1
            // Odd counts select sort 4 and even counts sort 3; after choosing sales the count is
            // 0, so taps give 1 → 4, then 2 → 3.
            viewModel.priceCheckCount++
            if (viewModel.priceCheckCount % 2 == 1) {
                viewModel.sort.value = 4
                viewBinding.rbPrice.setDrawables(right = R.drawable.ic_price_sort_selector2)
            } else {
                viewModel.sort.value = 3
                viewBinding.rbPrice.setDrawables(right = R.drawable.ic_price_sort_selector1)
            }

        }

    }

    private fun setSingleList() {
        // The cast requires `rcvList` to sit directly inside a `SmartRefreshLayout`; the
        // single-column mode removes the grid's side margins.
        val lp = viewBinding.rcvList.layoutParams as SmartRefreshLayout.LayoutParams
        lp.setMargins(0, 0, 0, 0)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setDoubleList() {
        val lp = viewBinding.rcvList.layoutParams as SmartRefreshLayout.LayoutParams
        // Grid mode adds 7.5 dp on both sides of the list.
        lp.setMargins(DensityUtil.dip2px(context, 7.5f), 0, DensityUtil.dip2px(context, 7.5f), 0)
        viewBinding.rcvList.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    private fun loadData(sort: Int) {
        // The page comes from `viewModel.pageIndex`, not from a parameter, so callers must set the
        // index before calling.
        viewModel.loadPageData(sort, storeId, null, viewModel.pageIndex)
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        // Loads the first page with sort 0 before the observers are attached.
        loadData(0)
        viewModel.sort.observe(this) { sort ->
            viewModel.showLoadingUI(true)
            loadData(sort)
        }
        // Each result stops both the refresh and load-more spinners; a null result or null list
        // ends paging.
        viewModel.goodsListBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            it?.list?.let { g ->
                if (viewModel.pageIndex == 1) {
                    storeGoodsAdapter.setList(g)
                } else {
                    storeGoodsAdapter.addData(g)
                }
                // Pages hold 20 items: 20 on page 1 moves the index to 2, while 12 on page 2 marks
                // that there is no more data.
                if (g.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Tapping an item opens its detail page using `defaultProductId`, and does nothing when that
     * id is null.
     */
    private val storeGoodsAdapter by lazy {
        StoreGoodsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position).defaultProductId?.let { id ->
                    GoodsDetailActivity.start(requireContext(), id)
                }
            }
        }
    }

}
