/*
 * Shows one store's home page as a RecyclerView: header views built from decoration entries,
 * followed by a paged product list. initView sets up a two-column staggered grid and the refresh
 * and load-more callbacks, and initData asks for the store index and observes four LiveData
 * streams. The homePageData observer builds one header per entry through DecoUtils, and a
 * "tuijianshangpin" or "more_tab" entry picks the layout, the item type and the query before
 * calling loadData. The paging state is viewModel.pageIndex: the list observer replaces data on
 * page 1, appends on later pages, and moves to the next page only after a full page of 20.
 */
package com.solvalin.mall.compose.ui.store.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.GsonUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCustomDialog
import com.solvalin.mall.compose.ui.main.adapter.HomeHeaderRecommendItemAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.StoreHomePageViewModel
import com.solvalin.mall.databinding.FtStoreHomepageBinding
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.HomeMoreDataItem
import com.solvalin.mall.http.resp.ShowTipBean
import com.solvalin.mall.utils.DecoUtils
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder
import com.luck.picture.lib.utils.DensityUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StoreHomePageFragment : CommonFragment<FtStoreHomepageBinding>() {

    /**
     * 0 大图列表，1 小图两列瀑布流，2 其他列表
     */
    private var itemType: Int = 1

    /**
     * Used by loadData only while jsonTitle is null, and only ever set to "tuijianshangpin".
     */
    private var jsonType: String? = null
    /**
     * Null makes loadData query by jsonType, and any other value queries "more_tab" with this
     * title. It starts as an empty string, not null, so a load before any entry sets it takes the
     * "more_tab" branch.
     */
    var jsonTitle: String? = ""

    /**
     * Holds the header views added by the last homePageData pass, so the next pass can remove
     * exactly those.
     */
    private val headerViewList = mutableListOf<View>()

    /**
     * The store producer returns this fragment's own viewModelStore, so the view model lasts as
     * long as the fragment and is not shared with the host activity.
     */
    private val viewModel: StoreHomePageViewModel by ViewModelLazy(
        StoreHomePageViewModel::class,
        this,
        this,
        { viewModelStore },
        {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Read lazily from the bundle that newInstance fills; it is null when the fragment was created
     * without that argument.
     */
    private val storeId by lazy { arguments?.getString("storeId") }

    /**
     * Created on first use in initView. Both listeners cast items to HomeMoreDataItem and do
     * nothing when productId is null.
     */
    private val recommendItemAdapter by lazy {
        HomeHeaderRecommendItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this.getItem(position).apply {
                    val tuiJianZuHeItem = this as HomeMoreDataItem
                    tuiJianZuHeItem.productId?.run {
                        GoodsDetailActivity.start(requireContext(), this)
                    }
                }
            }

            // Only the add-to-cart icon reacts; other child views are ignored.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_add_cart) {
                    getItem(position).apply {
                        this as HomeMoreDataItem
                        val productId = this.productId
                        productId?.run {
                            viewModel.cartAdd(this)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The "storeId" key here must match the key the storeId delegate reads.
         */
        fun newInstance(storeId: String?) = StoreHomePageFragment().apply {
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            arguments = bundle
        }
    }

    override fun initView() {
        super.initView()

        // The grid divider matches the starting itemType of 1 (small two-column cards).
        addItemDecoration(staggeredGridLayoutManagerDivider)

        viewBinding.rcvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.rcvList.adapter = recommendItemAdapter
        recommendItemAdapter.setEmptyView(R.layout.view_common_empty_list)
        // Hides the empty view until a first response arrives. Each observer turns it back on, so
        // an empty store does not flash the empty view while loading.
        recommendItemAdapter.isUseEmpty = false
        // Keeps the header views visible when the product list is empty.
        recommendItemAdapter.headerWithEmptyEnable = true

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the current pageIndex, which the list observer has already advanced after
                // the last full page.
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reloading the store index rebuilds the headers, and through the homePageData
                // observer starts the product query again from page 1.
                viewModel.pageIndex = 1
                viewModel.storeIndex(storeId)
            }
        })
    }

    override fun initData() {
        super.initData()
        // Turned off by every observer except the product-list one.
        viewModel.showLoadingUI(true)
        viewModel.storeIndex(storeId)

        viewModel.homeMoreDataBean.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            recommendItemAdapter.isUseEmpty = true
            // Stamps the current itemType onto each new item so its card matches the active layout
            // manager; items loaded earlier keep their old type.
            it.list?.forEach { tuiJianZuHeItem ->
                tuiJianZuHeItem.itemType = itemType
            }

            // Page 1 replaces the list (refresh or tab switch), and later pages append.
            if (viewModel.pageIndex == 1) {
                recommendItemAdapter.setList(it.list)
            } else {
                it.list?.run {
                    recommendItemAdapter.addData(this)
                }
            }
            // With 20 items pageIndex goes from 1 to 2 for the next load-more; with 7 items the
            // footer shows no more data and pageIndex stays. A null list changes neither.
            it.list?.run {
                if (size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            }
        }

        viewModel.homePageData.observe(this) { enableHeaderList ->
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            recommendItemAdapter.isUseEmpty = true
            val tempList = mutableListOf<View>()
            enableHeaderList.forEach {
                val type = it["type"]
                // Entries with no String "type" are skipped, and so are unknown types.
                if (type != null && type is String) {
                    if (type == "top_cat_nav") {
                        DecoUtils.initBannerHeader(requireContext(), it).apply {
                            tempList.add(this)
                            recommendItemAdapter.addHeaderView(this)
                        }
                    } else if (type == "nav") {
                        DecoUtils.initNavMapHeader(requireContext(), it).apply {
                            tempList.add(this)
                            recommendItemAdapter.addHeaderView(this)
                        }
                    } else if (type == "lunbo") {
                        DecoUtils.initBanner2Header(requireContext(), it).apply {
                            tempList.add(this)
                            recommendItemAdapter.addHeaderView(this)
                        }
                    } else if (type == "gonggao") {
                        DecoUtils.initNoticeHeader(requireContext(), it).apply {
                            tempList.add(this)
                            recommendItemAdapter.addHeaderView(this)
                        }
                    } else if (type == "dapei") {
                        DecoUtils.initDaPeiHeader(requireContext(), it).apply {
                            tempList.add(this)
                            recommendItemAdapter.addHeaderView(this)
                        }
                    } else if (type == "tupianzuhe") {
                        // Passes the number of headers built so far in this pass. A null result
                        // adds no header.
                        DecoUtils.initTuPianZuHeHeader(requireContext(), it, tempList.size).apply {
                            if (this != null) {
                                tempList.add(this)
                                recommendItemAdapter.addHeaderView(this)
                            }
                        }
                    } else if (type == "tuijianshangpin") {
                        // Adds no header; it only sets how the product list looks and what it
                        // loads.
                        val tuiJianZuHeBean = DecoUtils.parseTuiJianZuHe(it)
                        recommendItemAdapter.showSales = tuiJianZuHeBean.isshow_sales == 1
                        recommendItemAdapter.showCartIcon = tuiJianZuHeBean.cart_icon_type != 5

                        // "big" gives a linear list with itemType 0, "small" a two-column grid
                        // with itemType 1, and any other value, null included, a linear list with
                        // itemType 2.
                        if (tuiJianZuHeBean.show_style == "big") {
                            itemType = 0
                            addItemDecoration(linearLayoutManagerDivider)
                            viewBinding.rcvList.layoutManager =
                                LinearLayoutManager(requireContext())
                        } else {
                            if (tuiJianZuHeBean.show_style == "small") {
                                itemType = 1
                                addItemDecoration(staggeredGridLayoutManagerDivider)
                                viewBinding.rcvList.layoutManager =
                                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                            } else {
                                itemType = 2
                                addItemDecoration(linearLayoutManagerDivider)
                                viewBinding.rcvList.layoutManager = LinearLayoutManager(
                                    requireContext()
                                )
                            }
                        }

                        // A null jsonTitle routes loadData to the jsonType query, and the page is
                        // reset before that first load.
                        jsonType = "tuijianshangpin"
                        jsonTitle = null
                        viewModel.pageIndex = 1
                        loadData()
                    } else if (type == "kefu") {
                        DecoUtils.initKeFuView(requireContext(), it).apply {
                            tempList.add(this)
                            recommendItemAdapter.addHeaderView(this)
                        }
                    } else if (type == "more_tab") {
                        // Sets the item type only; the layout manager set earlier is left as it
                        // is.
                        itemType = 1
                        val moreTypeDataBean = DecoUtils.parseMoreType(it)

                        moreTypeDataBean.data?.run {
                            // The first tab's title becomes the query. With no tabs nothing loads,
                            // but the header is still built.
                            if (isNotEmpty()) {
                                jsonTitle = this[0].title
                                loadData()
                            }

                            // The callback gets the tapped tab's index. It resets the page and
                            // clears the no-more-data state so load-more works again for the new
                            // tab.
                            DecoUtils.initMoreTypeHeader(requireContext(), moreTypeDataBean) {
                                viewModel.pageIndex = 1
                                viewBinding.refreshLayout.setNoMoreData(false)
                                jsonTitle = this[it].title
                                loadData()
                            }.apply {
                                tempList.add(this)
                                recommendItemAdapter.addHeaderView(this)
                            }
                        }
                    }
                }
            }
            // Runs after the new headers are added, so only the previous pass's views are removed;
            // the new ones are then kept for the next pass.
            removeAllHeaderView()
            headerViewList.addAll(tempList)
        }
        viewModel.homePageTipDialogData.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            recommendItemAdapter.isUseEmpty = true
            // The payload is a JSON array of tips, and only the first entry is shown.
            if (it != null) {
                val tryTypeToken = object : TypeToken<List<ShowTipBean>>() {}
                val dataList: List<ShowTipBean> =
                    GsonUtils.fromJson(it, tryTypeToken.type)
                if (dataList.isNotEmpty()) {
                    val dataBean: ShowTipBean = dataList[0]
                    showHomeTipDialog(dataBean)
                }
            }
        }
        viewModel.loaded.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            recommendItemAdapter.isUseEmpty = true
        }
    }

    /**
     * Removes only the headers this fragment recorded, then forgets them.
     */
    private fun removeAllHeaderView() {
        headerViewList.forEach {
            recommendItemAdapter.removeHeaderView(it)
        }
        headerViewList.clear()
    }

    /**
     * Only picks the category; the page number comes from the view model's pageIndex.
     */
    private fun loadData() {
        if (jsonTitle == null) {
            viewModel.getHomeCateData(jsonType, null)
        } else {
            viewModel.getHomeCateData("more_tab", jsonTitle)
        }

    }

    private fun showHomeTipDialog(showTipBean: ShowTipBean) {
        showCustomDialog(R.layout.dialog_home_tip, widthPercent = 0.86f) { dialog, view ->
            val shapeImageView = view.findViewById<ShapeableImageView>(R.id.shape_image)
            val layoutParams = shapeImageView.layoutParams
            // The image is 86% of the real screen width and 1.08 times as tall: a 1080 px screen
            // gives 928 × 1002.
            layoutParams.width = (DensityUtil.getRealScreenWidth(requireContext()) * 0.86f).toInt()
            layoutParams.height = (layoutParams.width * 1.08f).toInt()
            shapeImageView.layoutParams = layoutParams

            shapeImageView.loadImage(showTipBean.imgUrl)
            // 500ms 内的重复点击忽略
            var imageHash = 0
            var imageLastClickTime = 0L
            shapeImageView.setOnClickListener {
                // The first click stores the view's hash and the time, then goes through. Later
                // clicks within 500 ms of the last accepted one return early.
                if (shapeImageView.hashCode() != imageHash) {
                    imageHash = shapeImageView.hashCode()
                    imageLastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - imageLastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    imageLastClickTime = System.currentTimeMillis()
                }
                dialog.dismiss()
                // Copies the tip into a Data so DecoUtils.dealDecoClick handles it like any
                // decoration tap; link_type becomes url_type.
                val decoBean = Data()
                decoBean.url = showTipBean.imgUrl
                decoBean.info = showTipBean.info
                decoBean.url_type = showTipBean.link_type
                DecoUtils.dealDecoClick(requireContext(), decoBean);
            }
            val ivClose = view.findViewById<View>(R.id.iv_close)
            var closeHash = 0
            var closeLastClickTime = 0L
            ivClose.setOnClickListener {
                // Same 500 ms guard as the image, with its own hash and time.
                if (ivClose.hashCode() != closeHash) {
                    closeHash = ivClose.hashCode()
                    closeLastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - closeLastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    closeLastClickTime = System.currentTimeMillis()
                }
                dialog.dismiss()
            }
        }
    }

    /**
     * The decoration currently attached to rcvList, kept so it can be removed later.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Removes the old decoration before attaching the new one, so switching layouts never stacks
     * dividers. Passing null only removes.
     */
    private fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration?) {
        this.itemDecoration?.run {
            viewBinding.rcvList.removeItemDecoration(this)
        }

        this.itemDecoration = itemDecoration

        itemDecoration?.run {
            viewBinding.rcvList.addItemDecoration(this)
        }
    }

    /**
     * Builds a new decoration on each read. That is fine because addItemDecoration removes the
     * stored instance, not a fresh one.
     */
    private val linearLayoutManagerDivider: RecyclerView.ItemDecoration
        get() {
            // LinearLayoutManager分割线
            val decoration =
                XLinearBuilder(requireContext()).setSpacing(10f)
                    .setShowFirstTopLine(true).setShowLastLine(true)
                    .build()
            return decoration
        }

    /**
     * Includes outer edges and also spaces full-span items such as headers.
     */
    private val staggeredGridLayoutManagerDivider: RecyclerView.ItemDecoration
        get() {
            // 瀑布流布局 + 全屏FullSpan分割线
            val decoration =
                XStaggeredGridBuilder(requireContext()).setVLineSpacing(10f)
                    .setIncludeEdge(true)
                    .setIgnoreFullSpan(false)
                    .build()
            return decoration
        }
}
