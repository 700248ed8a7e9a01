/*
 * Shows one grid list that holds paged after-sales records followed by paged product
 * recommendations. Pull-to-refresh resets the after-sales paging and reloads. Load-more fetches
 * further after-sales pages until a page comes back with fewer than 20 rows, then fetches
 * recommendation pages instead. Two LiveData observers append each result to the shared adapter.
 * They also add an empty-state header when the first after-sales page is empty, and a single
 * spacer item before the first non-empty recommendation page. The fragment must be created through
 * getInstance so that the order type argument exists.
 */
package com.solvalin.mall.compose.ui.order.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.order.activity.AfterSalesInfoActivity
import com.solvalin.mall.compose.ui.order.adapter.AfterSalesAdapter
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.AfterSalesViewModel
import com.solvalin.mall.databinding.FragmentAfterSalesBinding
import com.solvalin.mall.http.resp.AfterSales
import com.solvalin.mall.http.resp.RecommendItem
import com.solvalin.mall.http.resp.SpaceBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AfterSalesFragment : CommonFragment<FragmentAfterSalesBinding>() {

    private val viewModel: AfterSalesViewModel by ViewModelLazy(
        AfterSalesViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Null when the "orderType" argument is absent, and loadData unwraps it with !!, so the
     * fragment has to be built by getInstance.
     */
    private val pageType by lazy { arguments?.getInt("orderType") }

    private val afterSalesAdapter by lazy {
        return@lazy AfterSalesAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position).run {
                    // Type 0 rows open the after-sales detail and type 2 rows open the goods
                    // detail; clicks on any other item type do nothing.
                    when (itemType) {
                        0 -> {
                            this@AfterSalesFragment.let {
                                if (this is AfterSales){
                                    AfterSalesInfoActivity.start(it.requireContext(), orderState, afsSn)
                                }
                            }
                        }
                        2 -> {
                            this@AfterSalesFragment.let {
                                // Type 2 items are assumed to be RecommendItem instances.
                                this as RecommendItem
                                GoodsDetailActivity.start(it.requireContext(), defaultProductId)
                            }
                        }
                    }
                }
            }
            setOnItemChildClickListener { _, view, position ->
                getItem(position).run {
                    when (view.id) {
                        R.id.iv_add_cart -> {
                            (this as? RecommendItem)?.let {
                                viewModel.cartAdd(it.defaultProductId)
                            }
                        }
                        // The deal button is assumed to sit only on AfterSales rows, so the item
                        // is cast without a check.
                        R.id.tv_deal_3 -> deal3Click(this as AfterSales, position)
                        R.id.tv_store_name -> {
                            if (this is AfterSales){
                                StoreMainPageActivity.start(requireContext(),storeId.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun deal3Click(item: AfterSales, position: Int) {
        AfterSalesInfoActivity.start(requireContext(), item.orderState, item.afsSn)
    }


    private fun loadData() {
        // The view model's page index decides which page is requested; onRefresh resets it and the
        // afterSalesList observer advances it.
        viewModel.getAfterSalesList(pageType!!)
        viewModel.onCreate(this@AfterSalesFragment)
    }

    override fun initView() {
        super.initView()
        viewBinding.refreshLayout.autoRefresh()
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.orderListPageIndex = 1
                viewModel.orderListLoadComplete = false
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Once a short after-sales page has set orderListLoadComplete, further load-more
                // gestures page through recommendations.
                if (viewModel.orderListLoadComplete) {
                    viewModel.getRecommendList()
                } else {
                    loadData()
                }
            }
        })

        ///网格显示
        val manager = GridLayoutManager(requireContext(), 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Recounts the whole data list on every call. After-sales rows (types 0 and 1) and
                // headers are assumed to come first. Example: no header and 3 such rows make
                // positions 0–2 span both columns, and position 3 onward span one.
                var count = 0
                for (e in afterSalesAdapter.data) {
                    if (e.itemType == 0 || e.itemType == 1) {
                        count++
                    }
                }
                return if (position < count + afterSalesAdapter.headerLayoutCount) 2 else 1
            }
        }
        viewBinding.rcvList.layoutManager = manager
        viewBinding.rcvList.adapter = afterSalesAdapter
    }

    private fun addHeaderView() {
        val emptyView = layoutInflater.inflate(R.layout.layout_order_empty, null)
        emptyView.findViewById<TextView?>(R.id.tv_view_goods)?.apply {
            var hash = 0
            var lastClickTime = 0L
            // ignore repeated clicks within 500 ms
            setOnClickListener {
                // hash starts at 0, so the first click stores the TextView's hash and goes
                // through. A later click within 500 ms of the last accepted one returns early.
                if (hashCode() != hash) {
                    hash = hashCode()
                    lastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - lastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    lastClickTime = System.currentTimeMillis()
                }
                start(CategoryChildActivity::class.java)
            }
        }
        emptyView.findViewById<TextView>(R.id.tv_no_data).text = "暂无数据～"
        afterSalesAdapter.setHeaderView(emptyView)
    }

    override fun initData() {
        super.initData()

        viewModel.afterSalesList.observe(this) { list ->
            afterSalesAdapter.removeAllHeaderView()

            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            // Page 1 means this result answers a refresh, so old rows are dropped and the
            // empty-state header is shown when nothing came back.
            if (viewModel.orderListPageIndex == 1) {
                afterSalesAdapter.data.clear()
                afterSalesAdapter.notifyDataSetChanged()
                if (list.isEmpty()) {
                    addHeaderView()
                }
            }
            afterSalesAdapter.addData(list)
            // Each after-sales result restarts recommendation paging, so the recommendations
            // always begin from their first page below the orders.
            viewModel.recommendPageIndex = 1
            viewBinding.refreshLayout.setEnableLoadMore(true)
            // 20 is the expected page size. For example, 20 rows move the page index from 1 to 2,
            // while 7 rows mark the list complete and immediately request recommendations.
            if (list.size < 20) {
                viewModel.orderListLoadComplete = true
                viewModel.getRecommendList() //开始加载推荐数据
            } else {
                viewModel.orderListPageIndex++
            }
        }

        viewModel.recommendData.observe(this) { list ->
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            if (viewModel.recommendPageIndex == 1) {
                // The spacer goes in only once, ahead of a non-empty first recommendation page.
                // The contains check finds it because the same spaceBean instance is always added.
                if (list.isNotEmpty() && !afterSalesAdapter.data.contains(spaceBean)) {
                    afterSalesAdapter.addData(spaceBean)
                }
            }
            // A recommendation page shorter than 20 items ends loading and shows the no-more-data
            // footer.
            if (list.size < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.recommendPageIndex++
            }
            afterSalesAdapter.addData(list)
        }
    }


    /**
     * Created once and reused, so the contains check in the recommendation observer can recognise
     * it.
     */
    private val spaceBean by lazy { SpaceBean().apply { id = 0 } }

    companion object {
        /**
         * Stores the order type under the "orderType" key that pageType reads back.
         */
        fun getInstance(orderType: Int): AfterSalesFragment {
            val fragment = AfterSalesFragment()
            val args = Bundle()
            args.putInt("orderType", orderType)
            fragment.arguments = args
            return fragment
        }
    }
}
