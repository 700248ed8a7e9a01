/*
 * Shows a paged list of red-packet goods under a header holding price-range filters and a search
 * entry. Refresh and range clicks set viewModel.pageIndex to 1 and then call loadData, while
 * load-more keeps the current page. The goods observer moves pageIndex forward only after a full
 * page of 20 items. The range click handler writes minPrice and maxPrice, and loadData reads them,
 * so every reload uses the selected range.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.SearchRedPacketActivity
import com.solvalin.mall.compose.ui.main.adapter.RedPacketAdapter
import com.solvalin.mall.compose.ui.main.adapter.RedPacketRangeAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.RedPacketViewModel
import com.solvalin.mall.databinding.FtRedPacketBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RedPacketFragment : CommonFragment<FtRedPacketBinding>() {

    // View model scoped to this fragment's own store and default factory
    private val viewModel: RedPacketViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        ViewModelLazy(
            RedPacketViewModel::class,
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
     * Both are null when "全部" is selected, meaning no price bound; otherwise they hold the two
     * halves of a "min-max" range label.
     */
    private var minPrice: String? = null
    private var maxPrice: String? = null

    private val redPacketAdapter by lazy {
        RedPacketAdapter().apply {
            // Clicking a goods row with a null productId does nothing.
            setOnItemClickListener { _, view, position ->
                this.getItem(position).productId?.let {
                    GoodsDetailActivity.start(requireContext(), it)
                }
            }
        }
    }

    private val redPacketRangeAdapter by lazy {
        RedPacketRangeAdapter().apply {
            setOnItemClickListener { _, view, position ->
                viewModel.pageIndex = 1
                this.currentItem = this.getItem(position)
                this.notifyDataSetChanged()
                if (this.currentItem == "全部") {
                    minPrice = null
                    maxPrice = null
                } else {
                    // For example, "10-50" splits into ["10", "50"], so minPrice is "10" and
                    // maxPrice is "50". A label that does not split into exactly two parts keeps
                    // the previous bounds, but loadData still runs.
                    val priceList = this.currentItem?.split("-")
                    if (priceList != null && priceList.size == 2) {
                        minPrice = priceList[0]
                        maxPrice = priceList[1]
                    }
                }
                loadData()
            }
        }
    }

    val categoryId: Int? by lazy {
        // When getInstance was given null, no arguments are set, so this stays null and null is
        // passed on as the category.
        arguments?.getInt("categoryId")
    }

    companion object {
        fun getInstance(integer: Int?): RedPacketFragment {
            return RedPacketFragment().apply {
                if (integer != null) {
                    arguments = Bundle().apply {
                        putInt("categoryId", integer)
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter = redPacketAdapter
        initHeaderView()
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                loadData()
            }

            // Load-more leaves pageIndex alone; the goods observer has already advanced it after
            // the last full page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
    }

    private fun initHeaderView() {
        var view = layoutInflater.inflate(R.layout.header_red_packet, null)
        view.findViewById<RecyclerView>(R.id.rcv_price_range).adapter = redPacketRangeAdapter
        redPacketAdapter.setHeaderView(view)
        val searchView = view.findViewById<TextView>(R.id.tv_search)
        // These locals are captured by the click lambda, so they persist across clicks on this
        // header's search view.
        var hash = 0
        var lastClickTime = 0L
        searchView.setOnClickListener {
            // Ignore repeated clicks within 500 ms
            if (searchView.hashCode() != hash) {
                hash = searchView.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                // A click at t=1000 opens search; one at t=1300 is ignored (300 ≤ 500) and leaves
                // lastClickTime at 1000; one at t=1600 opens search (600 > 500).
                if (System.currentTimeMillis() - lastClickTime <= 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            SearchRedPacketActivity.start(requireContext(), categoryId)
        }
    }

    private fun loadData() {
        // No page number is passed here; callers set viewModel.pageIndex before calling this.
        viewModel.getRedPackCouponGoodsList(categoryId, "", minPrice, maxPrice, 0)
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)

        viewModel.pageIndex = 1
        viewModel.getGoodsPriceSearchScopeList()

        loadData()

        viewModel.priceRangeList.observe(this) {
            // "全部" is inserted into the emitted list at index 0 and preselected, so the unfiltered
            // option always comes first.
            redPacketRangeAdapter.currentItem = "全部"
            it?.add(0, "全部")
            redPacketRangeAdapter.setList(it)
        }

        viewModel.redPacketGoodsBean.observe(this) {
            // Every result, whether a first page or a later one, clears the loading UI and ends
            // both the refresh and the load-more animations.
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            if (viewModel.pageIndex == 1) {
                redPacketAdapter.setList(it?.list)
            } else {
                it?.list?.let { it1 -> redPacketAdapter.addData(it1) }
            }
            // The let block returns Unit whenever the list is non-null, so the == null test is
            // true only when the response or its list is null, which also ends loading. A page of
            // 7 items marks the end of the data; a page of 20 moves pageIndex from 1 to 2.
            if(it?.list?.let { it1 ->
                    if(it1.size<20){
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else{
                        viewModel.pageIndex += 1
                    }
                } == null){
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
