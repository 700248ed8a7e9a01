/*
 * Shows a decorated topic page: a list of products with a stack of decoration header views above
 * it. initData first asks the view model for the page decoration. Each entry that arrives through
 * homePageData is turned into a header by its "type" string. The "tuijianshangpin" and "more_tab"
 * entries also choose how products load and start the first product request. Product pages then
 * arrive through homeMoreDataBean, where page 1 replaces the list and later pages are appended.
 * jsonType and jsonTitle, set while headers are built, decide which query loadData sends.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.SearchDecoGoodsActivity
import com.solvalin.mall.compose.ui.main.adapter.SpecialPageItemAdapter
import com.solvalin.mall.compose.vm.SpecialPageViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcSpecialPageBinding
import com.solvalin.mall.http.resp.HomeMoreDataItem
import com.solvalin.mall.utils.DecoUtils
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SpecialPageActivity : CommonActivity<AcSpecialPageBinding>(){
    /**
     * The one decoration currently attached to rcvList. addItemDecoration swaps it out, so
     * switching layouts never stacks two sets of spacing.
     */
    private var itemDecoration: ItemDecoration? = null

    private val viewModel by ViewModelLazy(
        SpecialPageViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Read once, on first use, from the launching intent. It is null if start was given null.
     */
    private val decoId by lazy { intent?.getStringExtra("decoId") }

    private val type by lazy { intent?.getStringExtra("type") }

    companion object {
        /**
         * Stores both values as string extras under the same keys that decoId and type read back.
         */
        fun start(context: Context, decoId:String?, type:String?) {
            val intent = Intent(context, SpecialPageActivity::class.java)
            intent.putExtra("decoId", decoId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }


    //商品列表
    private val recommendItemAdapter by lazy {
        // A click on an item opens product detail for its productId. A click on the add-cart child
        // sends the productId to viewModel.cartAdd. Items with a null productId do nothing in
        // either case.
        SpecialPageItemAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                val item = getItem(i) as HomeMoreDataItem
                item.productId?.let{
                    GoodsDetailActivity.start(this@SpecialPageActivity, it)
                }
            }
            setOnItemChildClickListener { adapter, view, i ->
                when(view.id){
                    R.id.iv_add_cart->{
                        val item = getItem(i) as HomeMoreDataItem
                        item.productId?.let{
                            viewModel.cartAdd(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stamped onto every loaded item before it reaches the adapter: 0 for big image, 1 for small
     * image, 2 for image-text. The default of 1 matches the two-column grid set in initView.
     */
    private var itemType = 1
    /**
     * When non-null, loadData queries the "more_tab" source by this title. It takes priority over
     * jsonType.
     */
    private var jsonTitle : String ?= null
    private var jsonType : String ?= null

    override fun initView(savedInstanceState: Bundle?) {
        // init StatusBerHeight
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // The back button finishes on the first click, then ignores clicks within 500 ms of the
        // last one that went through. Example: a click at t=1000 finishes, a click at t=1300 is
        // ignored (300 ≤ 500), and a click at t=1600 finishes again.
        ivBack.setOnClickListener {
            // 500ms内忽略重复点击
            if (ivBack.hashCode() != hash) {
                hash = ivBack.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            finish()
        }
        // Starts as a two-column grid with matching spacing. The tuijianshangpin entry may replace
        // both later.
        addItemDecoration(getStaggeredGridLayoutManagerDivider())
        viewBinding.rcvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.rcvList.adapter = recommendItemAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Resets to page 1 and asks for the decoration again. homePageData then fires, which
            // rebuilds the headers and restarts product loading.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                viewModel.specialPage(decoId, type)
            }

            // loadData requests whatever page pageIndex holds. The homeMoreDataBean observer
            // advances pageIndex only after a full page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })


        viewModel.pageTitle.observe(this) {
            viewBinding.tvTitle.text = it
        }
        viewModel.bgColor.observe(this) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so any
            // non-null value must be a valid colour string.
            it?.let { viewBinding.llRoot.setBackgroundColor(Color.parseColor(it)) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //查Deco
        viewModel.showLoadingUI(true)
        viewModel.specialPage(decoId, type)
        viewModel.homeMoreDataBean.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // Every item is stamped with the current itemType so the adapter picks the matching
            // item layout.
            it?.list?.forEach { it.itemType = itemType }
            // Page 1 replaces the whole list and scrolls to the top. Later pages are appended.
            if (viewModel.pageIndex == 1) {
                recommendItemAdapter.setList(it?.list)
                viewBinding.rcvList.layoutManager?.scrollToPosition(0)
            } else {
                it?.list?.let { it1 -> recommendItemAdapter.addData(it1) }
            }
            // A page of fewer than 20 items is treated as the last. For example, 20 items move
            // pageIndex from 1 to 2, while 7 items set no-more-data and leave pageIndex unchanged.
            // A null list changes neither.
            it?.list?.let { it1 ->
                if (it1.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            }

        }

        viewModel.onCreate(this)
        viewModel.homePageData.observe(this) { list ->
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // Collects the headers built from this result, in decoration order, so they can be
            // tracked for the next rebuild.
            val tempList = mutableListOf<View>()
            // Entries without a "type" key, with a non-String type, or with an unlisted type
            // produce no header.
            list.forEach { bean->
                (bean["type"])?.let { value ->
                    if(value is String){
                        if(value=="top_cat_nav"){
                            val bannerHeader = DecoUtils.initBannerHeader(this, bean)
                            tempList.add(bannerHeader)
                            recommendItemAdapter.addHeaderView(bannerHeader)
                        }else if(value=="nav"){
                            val navMapHeader = DecoUtils.initNavMapHeader(this, bean)
                            tempList.add(navMapHeader)
                            recommendItemAdapter.addHeaderView(navMapHeader)
                        }else if(value=="lunbo"){
                            val banner2Header = DecoUtils.initBanner2Header(this, bean)
                            tempList.add(banner2Header)
                            recommendItemAdapter.addHeaderView(banner2Header)
                        }else if(value=="gonggao"){
                            val noticeHeader = DecoUtils.initNoticeHeader(this, bean)
                            tempList.add(noticeHeader)
                            recommendItemAdapter.addHeaderView(noticeHeader)
                        }else if(value=="dapei"){
                            val dapeiHeader = DecoUtils.initDaPeiHeader(this, bean)
                            tempList.add(dapeiHeader)
                            recommendItemAdapter.addHeaderView(dapeiHeader)
                        }else if (value == "tupianzuhe") {
                            // Receives the number of headers built so far. If it returns null,
                            // nothing is added.
                            val view = DecoUtils.initTuPianZuHeHeader(this, bean,tempList.size)
                            view?.let {
                                tempList.add(view)
                                recommendItemAdapter.addHeaderView(view)
                            }
                        }else if(value=="youhuiquan"){
                            val couponView = DecoUtils.initCouponView(this, bean)
                            tempList.add(couponView)
                            recommendItemAdapter.addHeaderView(couponView)
                        }else if(value=="ztsp"){
                            val goodsListView = DecoUtils.initGoodsListView(this, bean)
                            tempList.add(goodsListView)
                            recommendItemAdapter.addHeaderView(goodsListView)
                        }else if(value=="tuijianshangpin"){
                            val data = DecoUtils.parseTuiJianZuHe(bean)
                            // Sales are shown only when isshow_sales is exactly 1.
                            recommendItemAdapter.showSales = data.isshow_sales == 1
                            // The search header is put in tempList like the other headers.
                            if (data.isshow_search == 1) {
                                val searchHeaderView = layoutInflater.inflate(R.layout.layout_search_header, null)
                                val tvSearch =
                                    searchHeaderView.findViewById<View>(R.id.tvSearch)
                                var hash = 0
                                var lastClickTime = 0L
                                // Uses the same 500 ms repeat-click rule as the back button, then
                                // opens search for this decoId.
                                tvSearch.setOnClickListener {
                                    // 500ms内忽略重复点击
                                    if (tvSearch.hashCode() != hash) {
                                        hash = tvSearch.hashCode()
                                        lastClickTime = System.currentTimeMillis()
                                    } else {
                                        if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                                        lastClickTime = System.currentTimeMillis()
                                    }
                                    SearchDecoGoodsActivity.start(this@SpecialPageActivity, decoId)
                                }
                                tempList.add(searchHeaderView)
                                recommendItemAdapter.addHeaderView(searchHeaderView)
                            }
                            // Any show_style other than "big" or "small", including null, falls
                            // through to the image-text style 2.
                            when (data.show_style) {
                                "big" -> {
                                    //大图
                                    itemType = 0
                                    addItemDecoration(getLinearLayoutManagerDivider())
                                    viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
                                }
                                "small" -> {
                                    //小图
                                    itemType = 1
                                    addItemDecoration(getStaggeredGridLayoutManagerDivider())
                                    viewBinding.rcvList.layoutManager =
                                        StaggeredGridLayoutManager(
                                            2,
                                            StaggeredGridLayoutManager.VERTICAL
                                        )
                                }
                                else -> {//图文
                                    itemType = 2
                                    addItemDecoration(getLinearLayoutManagerDivider())
                                    viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
                                }
                            }
                            // Clears jsonTitle so loadData queries by type, and resets to page 1
                            // before the first load.
                            jsonType = "tuijianshangpin"
                            jsonTitle = null
                            viewModel.pageIndex = 1
                            loadData()
                        }else if(value=="kefu"){
                            val kefuView = DecoUtils.initKeFuView(this, bean)
                            tempList.add(kefuView)
                            recommendItemAdapter.addHeaderView(kefuView)
                        }
                        else if (value == "more_tab") {
                            // Items loaded for the tabs use type 1. The layout manager is left as
                            // it is.
                            itemType = 1
                            val data = DecoUtils.parseMoreType(bean)
                            data.data?.let {
                                if(it.isNotEmpty()){
                                    // The first tab's title is loaded right away. An empty tab
                                    // list still gets its header but starts no load.
                                    jsonTitle = it[0].title
                                    loadData()
                                }
                                // On a tab switch the page is reset and no-more-data is cleared,
                                // so paging works again for the new tab's title.
                                val headerView = DecoUtils.initMoreTypeHeader(this,data){index->
                                    viewModel.pageIndex = 1
                                    viewBinding.refreshLayout.setNoMoreData(false)
                                    jsonTitle = it[index].title
                                    loadData()
                                }
                                tempList.add(headerView)
                                recommendItemAdapter.addHeaderView(headerView)
                            }
                        } 
                    }
                }
            }
            // headerViewList still holds the previous result's headers at this point. So only
            // those are removed, and the headers just added stay. It then records the new set for
            // the next rebuild.
            removeAllHeaderView()
            headerViewList.addAll(tempList)
        }
    }
    /**
     * Header views added by the most recent decoration result.
     */
    private val headerViewList = mutableListOf<View>()

    private fun removeAllHeaderView() {
        headerViewList.forEach { view ->
            recommendItemAdapter.removeHeaderView(view)
        }
        headerViewList.clear()
    }

    /**
     * Picks the query. A non-null jsonTitle queries "more_tab" by that title. Otherwise a non-null
     * jsonType queries by type with a null title. With neither set, loading simply ends with no
     * more data.
     */
    private fun loadData(){
        if(jsonTitle==null){
            if (jsonType != null) {
                viewModel.getHomeCateData(decoId,"topic",jsonTitle,jsonType)
            } else {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }else{
            viewModel.getHomeCateData(decoId,"topic",jsonTitle,"more_tab")
        }
    }


    /**
     * Used for the single-column styles: 10 spacing, with a line above the first item and below
     * the last.
     */
    private fun getLinearLayoutManagerDivider(): ItemDecoration {
        return XLinearBuilder(this) // 设置分割线的间距
            .setSpacing(10f)
            .setShowFirstTopLine(true) // 显示第一项顶部分割线
            .setShowLastLine(true) // 显示底部最后一个分割线
            .build()
    }

    /**
     * Used for the two-column grid: 10 spacing, including the outer edges, and full-span items are
     * not ignored.
     */
    private fun getStaggeredGridLayoutManagerDivider(): ItemDecoration {
        return XStaggeredGridBuilder(this)
            .setSpacing(10f)
            .setIncludeEdge(true)
            .setIgnoreFullSpan(false)
            .build()
    }

    /**
     * Removes the previous decoration before attaching the new one. Passing null just removes the
     * current one.
     */
    private fun addItemDecoration(decoration: ItemDecoration?) {
        itemDecoration?.let { viewBinding.rcvList.removeItemDecoration(it) }
        itemDecoration = decoration
        itemDecoration?.let { viewBinding.rcvList.addItemDecoration(it) }

    }
}
