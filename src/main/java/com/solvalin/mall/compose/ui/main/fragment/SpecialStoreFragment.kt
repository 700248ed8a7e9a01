/*
 * Builds a store page from a decoration config: a list of recommended goods sits under a stack of
 * header views. initData asks the view model for the config, and the homePageData observer turns
 * each entry into a header through DecoUtils. The "tuijianshangpin" and "more_tab" entries set
 * jsonType, jsonTitle and itemType, then call loadData. loadData fetches goods pages into
 * homeMoreDataBean, whose observer either replaces or appends adapter data depending on
 * viewModel.pageIndex. The two observers share pageIndex, itemType, jsonType, jsonTitle,
 * headerViewList and the single tracked itemDecoration.
 */
package com.solvalin.mall.compose.ui.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.gson.internal.LinkedTreeMap
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.HomeHeaderRecommendItemAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.SpecialPageViewModel
import com.solvalin.mall.databinding.FtHomeSpecialStoreBinding
import com.solvalin.mall.http.resp.HomeItemRecommendBean
import com.solvalin.mall.http.resp.HomeMoreDataItem
import com.solvalin.mall.http.resp.HomeMoreTypeBean
import com.solvalin.mall.utils.DecoUtils
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.view.View

class SpecialStoreFragment : CommonFragment<FtHomeSpecialStoreBinding>() {

    // ViewModel scoped to this fragment, bound to it as lifecycle owner and view behavior
    private val viewModel : SpecialPageViewModel by run {
        val ownerProducer: () -> CommonFragment<*> = { this }
        // The view model store and factory both come from this fragment; if the owner is not a
        // HasDefaultViewModelProviderFactory, the fragment's own default factory is used.
        ViewModelLazy(
            SpecialPageViewModel::class,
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
     * Holds the one decoration currently attached to rcvList, so addItemDecoration can remove it
     * before attaching a replacement.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    private val recommendItemAdapter: HomeHeaderRecommendItemAdapter by lazy {
        HomeHeaderRecommendItemAdapter().apply {

            setOnItemClickListener { adapter, view, position ->
                val data: HomeMoreDataItem = getItem(position) as HomeMoreDataItem
                // Items without a productId ignore taps rather than opening a detail page.
                data.productId?.let {
                    GoodsDetailActivity.start(requireContext(), it)
                }

            }

            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_add_cart) {

                    val data: HomeMoreDataItem = getItem(position) as HomeMoreDataItem
                    // Only the add-cart child view triggers a cart add, and only when the item has
                    // a productId.
                    data.productId?.let {
                        viewModel.cartAdd(it)
                    }

                }
            }

        }
    }

    override fun initView() {
        super.initView()

        // The staggered divider matches the two-column layout set next and the default itemType of
        // 1.
        addItemDecoration(getStaggeredGridLayoutManagerDivider())

        viewBinding.rcvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.rcvList.adapter = recommendItemAdapter

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at page 1 and reloads the whole decoration config, which
                // rebuilds the headers and, through the config observer, refetches the goods list.
                viewModel.pageIndex = 1
                viewModel.getStoreDecoType(2)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more uses the pageIndex that the data observer advanced after the previous
                // full page.
                loadData()
            }

        })
    }

    override fun initData() {
        viewModel.showLoadingUI(true)
        viewModel.getStoreDecoType(2)

        // Both refresh and load-more indicators are finished on every result, whichever one
        // started the request.
        viewModel.homeMoreDataBean.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()

            it?.let {
                // Each item is stamped with the current itemType so the adapter renders the style
                // chosen by the config.
                it.list?.forEach { member ->
                    member.itemType = itemType
                }
            }

            // On page 1 the list is replaced and scrolled to the top; on later pages the rows are
            // appended.
            if (viewModel.pageIndex == 1) {
                recommendItemAdapter.setList(it?.list)
                viewBinding.rcvList.layoutManager?.scrollToPosition(0)
            } else {
                it?.let {
                    it.list?.let { data ->
                        recommendItemAdapter.addData(data)
                    }
                }
            }

            it?.let {
                it.list?.let {
                    // A page is full at 20 items. For example, 20 items on page 1 move pageIndex
                    // to 2, while 12 items mark no more data and leave pageIndex unchanged. A null
                    // list does neither.
                    if (it.size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewModel.pageIndex += 1
                    }

                }
            }
        }

        viewModel.onCreate(this)
        viewModel.homePageData.observe(this){

            viewModel.showLoadingUI(false)

            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()

            // Collects only the headers built in this pass, so they can replace the previous
            // pass's headers at the end.
            val tempHeaderList = mutableListOf<View>()

            (it as List<LinkedTreeMap<*, *>>).forEach { item ->


                val type = item["type"]
                // Entries whose "type" is missing or not a String are skipped.
                if (type is String) {
                    if (type == "top_cat_nav") {

                        val header = DecoUtils.initBannerHeader(requireContext(), item)
                        tempHeaderList.add(header)

                        recommendItemAdapter.addHeaderView(header)

                    } else if (type == "nav") {

                        val header = DecoUtils.initNavMapHeader(requireContext(), item)
                        tempHeaderList.add(header)

                        recommendItemAdapter.addHeaderView(header)
                    } else if (type == "lunbo") {

                        val header = DecoUtils.initBanner2Header(requireContext(), item)
                        tempHeaderList.add(header)

                        recommendItemAdapter.addHeaderView(header)
                    } else if (type == "gonggao") {

                        val header = DecoUtils.initNoticeHeader(requireContext(), item)
                        tempHeaderList.add(header)

                        recommendItemAdapter.addHeaderView(header)
                    } else if (type == "dapei") {

                        val header = DecoUtils.initDaPeiHeader(requireContext(), item)
                        tempHeaderList.add(header)

                        recommendItemAdapter.addHeaderView(header)
                    } else if (type == "tupianzuhe") {
                        // This builder gets the count of headers built so far and may return null,
                        // in which case nothing is added.
                        val header = DecoUtils.initTuPianZuHeHeader(requireContext(), item, tempHeaderList.size)

                        header?.let {
                            tempHeaderList.add(it)
                            recommendItemAdapter.addHeaderView(it)
                        }

                    } else if (type == "youhuiquan") {

                        val header = DecoUtils.initCouponView(requireContext(), item)
                        tempHeaderList.add(header)

                        recommendItemAdapter.addHeaderView(header)
                    } else if (type == "ztsp") {

                        val header = DecoUtils.initGoodsListView(requireContext(), item)
                        tempHeaderList.add(header)

                        recommendItemAdapter.addHeaderView(header)
                    } else if (type == "tuijianshangpin") {

                        // This entry adds no header; it sets the list's display options and starts
                        // the first goods fetch.
                        val recommendShowBean : HomeItemRecommendBean = DecoUtils.parseTuiJianZuHe(item)

                        recommendItemAdapter.apply {
                            // Sales show only when isshow_sales is 1, and the cart icon is hidden
                            // only when cart_icon_type is 5.
                            showSales = recommendShowBean.isshow_sales == 1
                            showCartIcon = recommendShowBean.cart_icon_type != 5
                        }

                        // "big" gives a linear list with itemType 0, "small" gives a two-column
                        // staggered grid with itemType 1, and any other value gives a linear list
                        // with itemType 2. The divider is swapped together with the layout
                        // manager.
                        if (recommendShowBean.show_style == "big") {
                            itemType = 0

                            addItemDecoration(getLinearLayoutManagerDivider())
                            viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
                        } else if (recommendShowBean.show_style == "small") {
                            itemType = 1

                            addItemDecoration(getStaggeredGridLayoutManagerDivider())
                            viewBinding.rcvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        } else {
                            itemType = 2

                            addItemDecoration(getLinearLayoutManagerDivider())
                            viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
                        }

                        // Clearing jsonTitle makes loadData query by jsonType rather than by a tab
                        // title.
                        jsonType = "tuijianshangpin"
                        jsonTitle = null
                        viewModel.pageIndex = 1
                        loadData()
                    } else if (type == "kefu") {

                        val header = DecoUtils.initKeFuView(requireContext(), item)
                        tempHeaderList.add(header)

                        recommendItemAdapter.addHeaderView(header)
                    } else if (type == "more_tab") {
                        // itemType is forced to 1 here, but the layout manager is left as it is.
                        itemType = 1
                        val recommendTabsBean : HomeMoreTypeBean = DecoUtils.parseMoreType(item)

                        recommendTabsBean.data?.let { list ->
                            if (list.isNotEmpty()) {
                                // The first tab's title is fetched right away, using whatever
                                // pageIndex is current.
                                val bean = list[0]
                                jsonTitle = bean.title
                                loadData()
                            }

                            // On a tab switch the page resets to 1, the no-more-data flag is
                            // cleared, and the tapped tab's title is loaded.
                            val header = DecoUtils.initMoreTypeHeader(requireContext(), recommendTabsBean) {
                                viewModel.pageIndex = 1
                                viewBinding.refreshLayout.setNoMoreData(false)
                                val bean = list[it]
                                jsonTitle = bean.title
                                loadData()
                            }

                            tempHeaderList.add(header)

                            recommendItemAdapter.addHeaderView(header)

                        }

                    }
                }

            }

            // The new headers are already attached, and headerViewList still holds only the
            // previous pass's views. Removing before the addAll therefore drops only the old
            // headers.
            removeAllHeaderView()
            headerViewList.addAll(tempHeaderList)
        }

    }

    /**
     * Detaches every header recorded from the last config pass and forgets them.
     */
    private fun removeAllHeaderView() {
        headerViewList.forEach {
            recommendItemAdapter.removeHeaderView(it)
        }
        headerViewList.clear()
    }

    /**
     * jsonType and jsonTitle together decide which query loadData sends.
     */
    private var jsonType: String? = null
    var jsonTitle: String? = null
    /**
     * A non-null jsonTitle always wins and is queried as "more_tab". Otherwise a set jsonType is
     * queried with a null title. If both are null, paging is marked finished without a request.
     */
    private fun loadData() {
        if (jsonTitle == null) {
            if (jsonType != null) {
                viewModel.getHomeCateData(viewModel.decoId, "topic", jsonTitle, jsonType)
            } else {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            viewModel.getHomeCateData(viewModel.decoId, "topic", jsonTitle, "more_tab")
        }
    }

    /**
     * 0 is big linear, 1 is two-column grid, 2 is the other linear style; the value is copied onto
     * each loaded item.
     */
    private var itemType = 1
    private val headerViewList =  mutableListOf<View>()



    /**
     * Linear divider with 10f spacing, drawing a line above the first item and below the last.
     */
    private fun getLinearLayoutManagerDivider() = XLinearBuilder(
        requireContext()
    ).setSpacing(10f)
        .setShowFirstTopLine(true)
        .setShowLastLine(true)
        .build()

    /**
     * Keeps at most one decoration on rcvList: the old one is removed first, and null just removes
     * it.
     */
    private fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration?) {
        this.itemDecoration?.let {
            viewBinding.rcvList.removeItemDecoration(it)
        }
        this.itemDecoration = itemDecoration
        itemDecoration?.let {
            viewBinding.rcvList.addItemDecoration(it)
        }
    }

    /**
     * Grid divider with 10f vertical spacing that includes the outer edges and also applies to
     * full-span items.
     */
    private fun getStaggeredGridLayoutManagerDivider() = XStaggeredGridBuilder(
        requireContext()
    ).setVLineSpacing(10f)
        .setIncludeEdge(true)
        .setIgnoreFullSpan(false)
        .build()
}
