/*
 * Renders a store page: a stack of header views built from typed decoration maps, followed by a
 * paged product list in a RecyclerView inside a SmartRefreshLayout. initData asks the view model
 * for decoration types, and the homePageData observer rebuilds the headers. That same observer
 * picks the list layout and item type, then calls loadData to fetch products. Each
 * homeMoreDataBean result replaces or extends the adapter list, depending on the view model's
 * pageIndex. itemType, jsonType, jsonTitle, pageIndex and headerViewList are shared between these
 * observers and the refresh listener.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.google.gson.internal.LinkedTreeMap
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.HomeHeaderRecommendItemAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.MemberProductViewModel
import com.solvalin.mall.databinding.FtHomeRecommendBinding
import com.solvalin.mall.http.resp.HomeMoreDataItem
import com.solvalin.mall.http.resp.HomeMoreTypeBean
import com.solvalin.mall.utils.DecoUtils
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MemberProductFragment : CommonFragment<FtHomeRecommendBinding>() {

    private val viewModel by viewModel<MemberProductViewModel>()
    /**
     * When non-null, loadData requests "more_tab" data for this tab title; when null, loadData
     * falls back to jsonType.
     */
    private var jsonTitle: String? = null


    // 适配器
    private val recommendItemAdapter: HomeHeaderRecommendItemAdapter by lazy {
        HomeHeaderRecommendItemAdapter().apply {
            // The cast assumes every list item is a HomeMoreDataItem; items without a productId do
            // nothing on click.
            setOnItemClickListener { _, _, position ->
                val item = this.getItem(position) as HomeMoreDataItem
                item.productId?.let {
                    GoodsDetailActivity.start(requireContext(), it)
                }
            }

            // Only the add-to-cart icon reacts to child clicks; the cart request goes through the
            // view model.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_add_cart) {
                    val item = this.getItem(position) as HomeMoreDataItem
                    item.productId?.let {
                        viewModel.cartAdd(it)
                    }
                }
            }
        }
    }

    /**
     * The one decoration currently attached, kept so addItemDecoration can remove it first;
     * without that, spacing from earlier layouts would stack.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Stamped onto every loaded item so the adapter picks its layout: 0 for big (linear), 1 for
     * small (two-column grid), 2 for list. The default of 1 matches the grid set up in initView.
     */
    private var itemType = 1
    /**
     * Set only by the "tuijianshangpin" entry; while it and jsonTitle are both null, loadData just
     * ends load-more.
     */
    private var jsonType: String? = null
    /**
     * Headers attached by the previous homePageData pass, so the next pass can remove them.
     */
    private val headerViewList = mutableListOf<View>()

    override fun initView() {
        super.initView()


        addItemDecoration(staggeredGridLayoutManagerDivider)
        viewBinding.rcvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.rcvList.adapter = recommendItemAdapter
        recommendItemAdapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty view stays hidden until loadStatus reports a failure.
        recommendItemAdapter.isUseEmpty = false

        //初始化SmartRefreshLayout
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at page 1 and re-requests decoration types; the homePageData
                // observer then rebuilds the headers and reloads products.
                viewModel.pageIndex = 1
                viewModel.getStoreDecoType(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more uses pageIndex as the result observer last advanced it.
                loadData()
            }

        })

    }

    override fun initData() {

        // The loading UI stays until homePageData arrives.
        viewModel.showLoadingUI(true)

        viewModel.getStoreDecoType(1)

        viewModel.homeMoreDataBean.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            it?.list?.let { list ->
                for (item in list) {
                    // Items take whichever layout the latest "tuijianshangpin" or "more_tab" entry
                    // selected.
                    item.itemType = itemType
                }
            }
            // 商品
            if (viewModel.pageIndex == 1) {
                // Page 1 replaces the list and scrolls to the top; later pages are appended.
                recommendItemAdapter.setList(it?.list)
                viewBinding.rcvList.layoutManager?.scrollToPosition(0)
            } else
                it?.list?.run { recommendItemAdapter.addData(this) }

            it?.list?.run {
                // A full page of 20 advances pageIndex, e.g. 1 to 2. A shorter page, e.g. 12
                // items, disables load-more and leaves pageIndex unchanged. A null list does
                // neither.
                if (size < 20)
                    //没有更多数据
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                else
                    viewModel.pageIndex++
            }

        }

        viewModel.onCreate(this)

        viewModel.homePageData.observe(this){

            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // 解析数据
            val dataList = it as List<LinkedTreeMap<String, Any>>

            // Headers are collected in the order of dataList, so the adapter shows them in that
            // order.
            var headerViews: MutableList<View> = mutableListOf()
            for (data in dataList) {
                val type = data["type"]
                if (type is String) {
                    when (type) {
                        // 轮播
                        "top_cat_nav" -> {
                            val bannerView = initBannerHeader(data)
                            headerViews.add(bannerView)
                            recommendItemAdapter.addHeaderView(bannerView)
                        }
                        // 导航菜单
                        "nav" -> {

                            val navView = initNavMapHeader(data)
                            headerViews.add(navView)
                            recommendItemAdapter.addHeaderView(navView)
                        }
                        // 小轮播
                        "lunbo" -> {
                            val banner2View = initBanner2Header(data)
                            headerViews.add(banner2View)
                            recommendItemAdapter.addHeaderView(banner2View)
                        }
                        // 公告栏
                        "gonggao" -> {
                            val noticeView = initNoticeHeader(data)
                            headerViews.add(noticeView)
                            recommendItemAdapter.addHeaderView(noticeView)
                        }
                        // 搭配
                        "dapei" -> {
                            val daPeiView = initDaPeiHeader(data)
                            headerViews.add(daPeiView)
                            recommendItemAdapter.addHeaderView(daPeiView)
                        }
                        // 图片组合
                        "tupianzuhe" -> {
                            // This builder receives the number of headers already added in this
                            // pass; a null result adds nothing.
                            val tuPianView = initTuPianZuHeHeader(data, headerViews.size)
                            tuPianView?.let {
                                headerViews.add(it)
                                recommendItemAdapter.addHeaderView(it)
                            }
                        }
                        // 优惠券
                        "youhuiquan" -> {
                            val couponView = initCouponView(data)
                            headerViews.add(couponView)
                            recommendItemAdapter.addHeaderView(couponView)
                        }
                        // 商品列表
                        "ztsp" -> {
                            val goodsListView = initGoodsListView(data)
                            headerViews.add(goodsListView)
                            recommendItemAdapter.addHeaderView(goodsListView)
                        }
                        // 推荐商品
                        "tuijianshangpin" -> {
                            // This entry adds no header; it sets adapter flags, switches the
                            // layout and starts the product load.
                            val parseTuiJianZuHe = DecoUtils.parseTuiJianZuHe(data)



                            //显示销量  isshow_sales=1
                            recommendItemAdapter.showSales = parseTuiJianZuHe.isshow_sales == 1

                            //cart_icon_type不为5时显示加号
                            recommendItemAdapter.showCartIcon = parseTuiJianZuHe.cart_icon_type != 5

                            //图片格式 大图
                            if (parseTuiJianZuHe.show_style == "big") {
                                itemType = 0
                                // The decoration is swapped before the layout manager, so the
                                // spacing matches the new layout.
                                addItemDecoration(linearLayoutManagerDivider)
                                viewBinding.rcvList.layoutManager =
                                    LinearLayoutManager(requireContext())
                            } else if (parseTuiJianZuHe.show_style == "small") {
                                itemType = 1
                                addItemDecoration(staggeredGridLayoutManagerDivider)
                                viewBinding.rcvList.layoutManager =
                                    StaggeredGridLayoutManager(
                                        2,
                                        StaggeredGridLayoutManager.VERTICAL
                                    )
                            } else {
                                //列表
                                itemType = 2
                                addItemDecoration(linearLayoutManagerDivider)
                                viewBinding.rcvList.layoutManager =
                                    LinearLayoutManager(requireContext())
                            }

                            //请求Json
                            jsonType = "tuijianshangpin"
                            // Clearing the title makes loadData take the jsonType path.
                            jsonTitle = null

                            viewModel.pageIndex = 1
                            // If the data also holds a "more_tab" entry, both entries call
                            // loadData, and the later entry's jsonTitle decides future loads.
                            loadData()

                        }
                        // 客服
                        "kefu" -> {
                            val keFuView = initKeFuView(data)
                            headerViews.add(keFuView)
                            recommendItemAdapter.addHeaderView(keFuView)

                        }
                        // 选项卡
                        "more_tab" -> {
                            // Forces grid item type but leaves the current layout manager and
                            // decoration unchanged.
                            itemType = 1
                            val typeBean = DecoUtils.parseMoreType(data)
                            typeBean.data?.let {
                                //选项卡数据不为空  就选择第一项
                                if (it.isNotEmpty()) {
                                    jsonTitle = it[0].title
                                    loadData()
                                }
                                val moreTypeHeader =
                                    initMoreTypeHeader(typeBean) { position ->
                                        viewModel.pageIndex = 1
                                        // Re-enables load-more, which an earlier short page may
                                        // have disabled, before reloading from page 1 for the
                                        // chosen tab.
                                        viewBinding.refreshLayout.setNoMoreData(false)
                                        jsonTitle = it[position].title
                                        loadData()
                                    }
                                headerViews.add(moreTypeHeader)
                                recommendItemAdapter.addHeaderView(moreTypeHeader)

                            }
                        }

                        else -> {}
                    }
                }


            }
            // Runs after the new headers are added: headerViewList still holds the previous pass's
            // views, so only those are removed, then the new ones are recorded. On the first pass
            // the list is empty.
            removeAllHeaderView()
            headerViewList.addAll(headerViews)

        }

        viewModel.loadStatus.observe(this) {
            // On a false status, the indicators stop, the list is cleared and the empty view is
            // enabled.
            if (!it) {
                //结束刷新
                viewBinding.refreshLayout.finishRefresh()
                //结束加载更多
                viewBinding.refreshLayout.finishLoadMore()
                recommendItemAdapter.setList(null)
                recommendItemAdapter.isUseEmpty = true
            }
        }

    }

    private fun removeAllHeaderView() {
        // Removes only the headers this fragment recorded, then forgets them.
        for (view in headerViewList) {
            recommendItemAdapter.removeHeaderView(view)
        }
        headerViewList.clear()

    }


    /**
     * 更多选项卡   data 数据
     */
    private fun initMoreTypeHeader(
        typeBean: HomeMoreTypeBean,
        listen: (position: Int) -> Unit
    ): View {
        return DecoUtils.initMoreTypeHeader(requireContext(), typeBean, listen)
    }


    /**
     * 加载数据
     */
    internal fun loadData() {
        // With a title, the request is "more_tab" for that title. With no title but a jsonType, it
        // uses that type with a null title. With neither, load-more ends with no more data.
        if (jsonTitle == null) {
            if (jsonType != null)
                viewModel.getHomeCateData(viewModel.decoId, "topic", jsonTitle, jsonType)
            else viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else
            viewModel.getHomeCateData(viewModel.decoId, "topic", jsonTitle, "more_tab")
    }


    /**
     * 图片组合
     */
    private fun initTuPianZuHeHeader(data: LinkedTreeMap<String, Any>, size: Int): View? {
        // Like the other header builders below, this delegates to DecoUtils with the fragment's
        // context.
        return DecoUtils.initTuPianZuHeHeader(requireContext(), data,size)
    }

    /**
     * 搭配
     */
    private fun initDaPeiHeader(data: LinkedTreeMap<String, Any>): View {
        return DecoUtils.initDaPeiHeader(requireContext(), data)
    }

    /**
     * 公告栏
     */
    private fun initNoticeHeader(data: LinkedTreeMap<String, Any>): View {
        return DecoUtils.initNoticeHeader(requireContext(), data)
    }


    /**
     * 小轮播
     */
    private fun initBanner2Header(data: LinkedTreeMap<String, Any>): View {
        return DecoUtils.initBanner2Header(requireContext(), data)
    }

    /**
     * 导航菜单
     */
    private fun initNavMapHeader(data: LinkedTreeMap<String, Any>): View {
        return DecoUtils.initNavMapHeader(requireContext(), data)
    }

    /**
     * 轮播
     */
    private fun initBannerHeader(data: LinkedTreeMap<String, Any>): View {
        return DecoUtils.initBannerHeader(requireContext(), data)
    }

    /**
     * 客服
     */
    private fun initKeFuView(data: LinkedTreeMap<String, Any>): View {
        return DecoUtils.initKeFuView(requireContext(), data)
    }

    /**
     * 商品列表
     */
    private fun initGoodsListView(data: LinkedTreeMap<String, Any>): View {
        return DecoUtils.initGoodsListView(requireContext(), data)
    }


    /**
     * 优惠券
     */
    private fun initCouponView(data: LinkedTreeMap<String, Any>): View {
        return DecoUtils.initCouponView(requireContext(), data)
    }


    // LinearLayoutManager 分割线
    private val linearLayoutManagerDivider: RecyclerView.ItemDecoration
        get() = XLinearBuilder(requireContext())
            .setSpacing(10f)
            .setShowFirstTopLine(true)
            .setShowLastLine(true)
            .build()

    /**
     * 添加分割线
     */
    private fun addItemDecoration(item: RecyclerView.ItemDecoration?) {
        // The previous decoration is removed first, so only one is ever attached; passing null
        // just removes it.
        if (itemDecoration != null) viewBinding.rcvList.removeItemDecoration(itemDecoration!!)
        itemDecoration = item
        itemDecoration?.let {
            viewBinding.rcvList.addItemDecoration(it)
        }
    }

    // Staggered 分割线
    private val staggeredGridLayoutManagerDivider: RecyclerView.ItemDecoration
        get() = XStaggeredGridBuilder(requireContext())
            .setVLineSpacing(10f)
            .setIncludeEdge(true)
            .setIgnoreFullSpan(false)
            .build()

}
