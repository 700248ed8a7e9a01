/*
 * Shows a paged goods list that can be filtered and sorted, loading its data through
 * SynthesisViewModel. The starting filters come from the arguments Bundle that newInstance builds,
 * and are kept in fields. Every request goes through _loadData to viewModel.loadPageData. Results
 * arrive through the goodsListBean observer: when viewModel.index is 1 it replaces the list,
 * otherwise it appends, and it moves index on only after a full page. Callers can replace every
 * filter with loadData, which restarts at page 1, or switch between one and two columns with
 * setSwitchList.
 */
package com.solvalin.mall.compose.ui.mall.fragment

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.mall.adapter.FilterGoodsAdapter
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.SynthesisViewModel
import com.solvalin.mall.databinding.FragmentFilterGoodsLayoutBinding
import com.luck.picture.lib.utils.DensityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FilterGoodsFragment : CommonFragment<FragmentFilterGoodsLayoutBinding>() {

    // The view model is bound to this fragment both as lifecycle owner and as view behavior
    private val viewModel: SynthesisViewModel by ViewModelLazy(
        SynthesisViewModel::class,
        this,
        this,
        { viewModelStore },
        {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Tapping an item opens its detail page, using 0 when defaultProductId is null; tapping either
     * of the two store views opens the item's store page.
     */
    private val filterGoodsAdapter by lazy {
        FilterGoodsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                GoodsDetailActivity.start(requireContext(), item.defaultProductId ?: 0L)
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_in_store, R.id.tv_in_store_double -> {
                        StoreMainPageActivity.start(requireContext(), getItem(position).storeId)
                    }
                }
            }
        }
    }

    /**
     * These fields are the current filter sent with each request; an empty string stands for no
     * value. Four are nullable because arguments may lack their key.
     */
    private var sort = 0
    private var lowPrice = ""
    private var highPrice = ""
    private var brandIds = ""
    private var attributeInfo = ""
    private var categoryIds: String? = ""
    private var keyword: String? = ""
    private var storeInnerLabelId: String? = ""
    private var goodsIds: String? = ""
    override fun initView() {
        super.initView()
        setSingleList()
        viewBinding.rcvGoodsList.adapter = filterGoodsAdapter
        filterGoodsAdapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty view is registered but turned off, so the placeholder does not show before any
        // data loads; the observer turns it on after the first response.
        filterGoodsAdapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Setting index back to 1 makes the observer replace the list instead of appending
                // to it.
                viewModel.index = 1
                _loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more sends the current index, which the observer moved forward after the
                // last full page.
                _loadData()
            }
        })
        // A missing key gives null for these fields; brandIds becomes an empty string instead.
        categoryIds = arguments?.getString("categoryIds")
        keyword = arguments?.getString("keyword")
        storeInnerLabelId = arguments?.getString("storeInnerLabelId")
        goodsIds = arguments?.getString("goodsIds")
        brandIds = arguments?.getString("brandIds") ?: ""

        _loadData()
    }

    private fun setSingleList() {
        (viewBinding.rcvGoodsList.layoutParams as SmartRefreshLayout.LayoutParams).setMargins(0, 0, 0, 0)
        viewBinding.rcvGoodsList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Two-column staggered grid with 7.5dp side margins; setSingleList sets these margins back to
     * zero.
     */
    private fun setDoubleList() {
        (viewBinding.rcvGoodsList.layoutParams as SmartRefreshLayout.LayoutParams).setMargins(
            DensityUtil.dip2px(context, 7.5f),
            0,
            DensityUtil.dip2px(context, 7.5f),
            0
        )
        viewBinding.rcvGoodsList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    fun setSwitchList(isDouble: Boolean = false) {
        // Sets the adapter's double flag along with the matching layout manager.
        filterGoodsAdapter.double = isDouble
        if (isDouble) setDoubleList() else setSingleList()
    }

    override fun initData() {
        super.initData()
        // The loading UI stays up until the first emission reaches the observer.
        viewModel.showLoadingUI(true)
        viewModel.goodsListBean.observe(this) {
            viewModel.showLoadingUI(false)
            filterGoodsAdapter.isUseEmpty = true
            // Both are finished because either a refresh or a load-more may be pending.
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()

            // For example, 20 items on page 1 replace the list and index becomes 2; a later
            // load-more that returns 5 items appends them, ends paging and leaves index at 2.
            if (viewModel.index == 1) {
                filterGoodsAdapter.setList(it?.list)
            } else {
                it?.list?.let {
                    filterGoodsAdapter.addData(it)
                }
            }
            // A page with fewer than 20 items is the last one
            it?.list?.let {
                if (it.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.index++
                }
            } ?: let {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun loadData(
        sortType: Int,
        categoryId: String?,
        low: String?,
        high: String?,
        brandId: String?,
        attrs: String?,
        key: String?,
        innerLabelId: String?,
        goodsIdList: String?
    ) {
        // Restarts at page 1. Null arguments become empty strings, except goodsIdList, which is
        // stored as passed.
        viewModel.index = 1
        goodsIds = goodsIdList
        sort = sortType
        categoryIds = categoryId ?: ""
        lowPrice = low ?: ""
        highPrice = high ?: ""
        brandIds = brandId ?: ""
        attributeInfo = attrs ?: ""
        keyword = key ?: ""
        storeInnerLabelId = innerLabelId ?: ""
        _loadData()
    }

    private fun _loadData() {
        viewModel.loadPageData(
            sort,
            categoryIds,
            lowPrice,
            highPrice,
            brandIds,
            attributeInfo,
            keyword,
            storeInnerLabelId,
            goodsIds
        )
    }

    companion object {
        /**
         * Stores each filter under the key that initView reads back; brandIds defaults to null,
         * which initView turns into an empty string.
         */
        fun newInstance(categoryIds: String?,
                        keyword: String?,
                        storeInnerLabelId: String?,
                        goodsIds: String?,
                        brandIds: String? = null): FilterGoodsFragment {
            val f = FilterGoodsFragment()
            val b = Bundle()
            b.putString("categoryIds", categoryIds)
            b.putString("keyword", keyword)
            b.putString("storeInnerLabelId", storeInnerLabelId)
            b.putString("goodsIds", goodsIds)
            b.putString("brandIds", brandIds)
            f.arguments = b
            return f
        }
    }
}
