/*
 * Shows a home page made of decoration sections. Each section from homePageData becomes a header
 * view of one adapter, and a paged product list loads below those headers. The shared fields
 * jsonType and jsonTitle decide which list request loadData sends, and itemType is stamped onto
 * every item that arrives. The page number lives in viewModel.pageIndex. Refresh resets it to 1, a
 * full page of 20 items advances it, and load-more reuses it. A separate announcement stream opens
 * at most one announcement dialog, and saveShowLog records that it was shown.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.main.adapter.HomeHeaderRecommendItemAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.HomeRecommendViewModel
import com.solvalin.mall.compose.vm.OtherViewModel
import com.solvalin.mall.databinding.FtHomeRecommendBinding
import com.solvalin.mall.ext.dialogIsShow
import com.solvalin.mall.http.resp.AnnouncementBean
import com.solvalin.mall.http.resp.AnnouncementLinkBean
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.HomeMoreDataItem
import com.solvalin.mall.http.resp.ShowTipBean
import com.solvalin.mall.utils.DecoUtils
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder
import com.luck.picture.lib.utils.DensityUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeRecommendCateFragment : CommonFragment<FtHomeRecommendBinding>() {

    /**
     * Public, and scoped to this fragment's own viewModelStore, so it lives as long as the
     * fragment.
     */
    val viewModel: HomeRecommendViewModel by ViewModelLazy(
        HomeRecommendViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val otherViewModel: OtherViewModel by ViewModelLazy(
        OtherViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Built on first use. An item click opens the goods detail screen, and a click on the add-cart
     * icon adds the product to the cart. In both cases an item with a null productId is ignored.
     */
    private val recommendItemAdapter: HomeHeaderRecommendItemAdapter by lazy {
        HomeHeaderRecommendItemAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position) as HomeMoreDataItem
                item.productId?.toLong()?.let { productId ->
                    GoodsDetailActivity.start(requireContext(), productId)
                }
            }

            // Child clicks are registered for the whole row, but only the iv_add_cart view reacts.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_add_cart) {
                    val item = getItem(position) as HomeMoreDataItem
                    item.productId?.toLong()?.let { productId ->
                        viewModel.cartAdd(productId)
                    }
                }
            }
        }
    }

    /**
     * Header views added during the last homePageData pass, kept so that the next pass can remove
     * exactly those views.
     */
    private val headerViewList = mutableListOf<View>()

    /**
     * Only used by loadData when jsonTitle is null.
     */
    private var jsonType: String? = null

    /**
     * Starts as an empty string, not null, so until a section sets it, loadData takes the more_tab
     * branch.
     */
    private var jsonTitle: String? = ""

    /**
     * The decoration currently attached to rcvList, kept so it can be removed before another one
     * is added.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Row style for list items: 0 for "big" (linear), 1 for "small" or more_tab (two-column
     * staggered), 2 for any other style (linear).
     */
    private var itemType = 1

    override fun initView() {
        super.initView()
        viewBinding.rcvList.adapter = recommendItemAdapter
        // Refresh reloads from page 1, re-requests the home sections and the announcement.
        // Load-more uses whatever pageIndex the list observer has already advanced to.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                viewModel.getHomeRecommendData()
                otherViewModel.getAnnouncement()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
    }

    override fun initData() {
        super.initData()
        // The loading UI is turned off only when homePageData delivers.
        viewModel.showLoadingUI(true)
        otherViewModel.getAnnouncement()
        viewModel.getHomeRecommendData()
        // Both refresh indicators are stopped on every delivery. Example: page 1 returns 20 items,
        // so setList runs and pageIndex becomes 2. Page 2 then returns 7 items, so addData runs, 7
        // < 20 marks no more data, and pageIndex stays 2. Null data on page 1 clears the list and
        // also ends loading.
        viewModel.homeMoreDataBean.observe(this) { data ->
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // Tags each item with the current style, so the adapter can pick its row layout.
            data?.list?.forEach {
                it.itemType = itemType
            }
            if (viewModel.pageIndex == 1) {
                recommendItemAdapter.setList(data?.list)
            } else {
                data?.list?.let {
                    recommendItemAdapter.addData(it)
                }
            }
            if ((data?.list?.size ?: 0) < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.pageIndex++
            }
        }

        // Turns each section into views in server order; section types not listed here are
        // skipped. New headers are added to the adapter before the previous pass's headers are
        // removed at the end.
        viewModel.homePageData.observe(this) { data ->
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            val list = mutableListOf<View>()
            data?.forEach { item ->
                when (item["type"] as? String) {
                    "top_cat_nav" -> {
                        DecoUtils.initBannerHeader(requireContext(), item).let {
                            list.add(it)
                            recommendItemAdapter.addHeaderView(it)
                        }
                    }


                    "nav" -> {
                        DecoUtils.initNavMapHeader(requireContext(), item).let {
                            list.add(it)
                            recommendItemAdapter.addHeaderView(it)
                        }
                    }


                    "lunbo" -> {
                        DecoUtils.initBanner2Header(requireContext(), item).let {
                            list.add(it)
                            recommendItemAdapter.addHeaderView(it)
                        }
                    }

                    "gonggao" -> {
                        DecoUtils.initNoticeHeader(requireContext(), item).let {
                            list.add(it)
                            recommendItemAdapter.addHeaderView(it)
                        }
                    }

                    "dapei" -> {
                        DecoUtils.initDaPeiHeader(requireContext(), item).let {
                            list.add(it)
                            recommendItemAdapter.addHeaderView(it)
                        }
                    }

                    "tupianzuhe" -> {
                        // Receives the count of headers built so far in this pass, and may return
                        // null, in which case nothing is added.
                        DecoUtils.initTuPianZuHeHeader(requireContext(), item, list.size).let {
                            if (it != null) {
                                list.add(it)
                                recommendItemAdapter.addHeaderView(it)
                            }
                        }
                    }

                    "dianpu" -> {
                        DecoUtils.initStoreView(requireContext(), item).let {
                            list.add(it)
                            recommendItemAdapter.addHeaderView(it)
                        }
                    }

                    "youhuiquan" -> {
                        DecoUtils.initCouponView(requireContext(), item).let {
                            list.add(it)
                            recommendItemAdapter.addHeaderView(it)
                        }
                    }

                    "ztsp" -> {
                        DecoUtils.initGoodsListView(requireContext(), item).let {
                            list.add(it)
                            recommendItemAdapter.addHeaderView(it)
                        }
                    }

                    "tuijianshangpin" -> {
                        // This section adds no header. It sets the adapter's display flags and
                        // layout, then starts a page-1 list request by jsonType. Sales show only
                        // when isshow_sales is 1, and the cart icon is hidden only when
                        // cart_icon_type is 5.
                        DecoUtils.parseTuiJianZuHe(item).let {
                            recommendItemAdapter.showSales = it.isshow_sales == 1
                            recommendItemAdapter.showCartIcon = it.cart_icon_type != 5
                            if (it.show_style == "big") {
                                itemType = 0
                                addItemDecoration(linearLayoutManagerDivider)
                                viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
                            } else if (it.show_style == "small") {
                                itemType = 1
                                addItemDecoration(staggeredGridLayoutManagerDivider)
                                viewBinding.rcvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                            } else {
                                itemType = 2
                                addItemDecoration(linearLayoutManagerDivider)
                                viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
                            }
                            jsonType = "tuijianshangpin"
                            // Setting the title to null makes loadData send jsonType rather than a
                            // more_tab title.
                            jsonTitle = null
                            viewModel.pageIndex = 1
                            loadData()
                        }
                    }

                    "kefu" -> {
                        DecoUtils.initKeFuView(requireContext(), item).let {
                            list.add(it)
                            recommendItemAdapter.addHeaderView(it)
                        }
                    }

                    "more_tab" -> {
                        // The first tab's title loads at once. Tapping a tab with index i resets
                        // the page to 1, clears the no-more-data state and loads data[i]'s title.
                        // The tab header is added even when the tab list is empty.
                        itemType = 1
                        DecoUtils.parseMoreType(item).let { moreType ->
                            moreType.data?.let { data ->
                                addItemDecoration(staggeredGridLayoutManagerDivider)
                                viewBinding.rcvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                                if (data.isNotEmpty()) {
                                    jsonTitle = data[0].title
                                    loadData()
                                }
                                DecoUtils.initMoreTypeHeader(requireContext(), moreType) {
                                    viewModel.pageIndex = 1
                                    viewBinding.refreshLayout.setNoMoreData(false)
                                    jsonTitle = data[it].title
                                    loadData()
                                }.let {
                                    list.add(it)
                                    recommendItemAdapter.addHeaderView(it)
                                }
                            }
                        }
                    }
                }
            }
            // Removes the headers of the previous pass, then records this pass's headers for the
            // next one.
            removeAllHeaderView()
            headerViewList.addAll(list)
        }

        // Every announcement emission also requests version info, even when the data is null.
        otherViewModel.announcementBean.observe(this) { data ->
            otherViewModel.getVersionInfo(requireActivity(), false)
            data?.let { showAnnouncement(it) }
        }
    }

    /**
     * Must run before a new list is recorded, or old headers would stay in the adapter untracked.
     */
    private fun removeAllHeaderView() {
        headerViewList.forEach {
            recommendItemAdapter.removeHeaderView(it)
        }
        headerViewList.clear()
    }

    /**
     * A null title requests jsonType with no title. Any non-null title, even an empty one,
     * requests "more_tab" with that title and ignores jsonType.
     */
    private fun loadData() {
        if (jsonTitle == null) {
            viewModel.getHomeCateData(jsonType, null)
        } else {
            viewModel.getHomeCateData("more_tab", jsonTitle)
        }
    }

    private fun showHomeTipDialog(data: ShowTipBean, key: String) {
        showCenterDialog(requireActivity(), R.layout.dialog_home_tip, 0.86f) { dialog, root ->
            saveShowLog(key, data.version, data.frequency)
            root.findViewById<ShapeableImageView>(R.id.shape_image).apply {
                val params = layoutParams
                params.width = (DensityUtil.getRealScreenWidth(requireContext()) * 0.86f).toInt()
                params.height = (params.width * 1.08f).toInt()
                layoutParams = params

                load(data.imgUrl)
                clickDelay {
                    dialog.dismiss()
                    DecoUtils.dealDecoClick(requireContext(), Data().apply {
                        url = data.link_value
                        info = data.info
                        url_type = data.link_type
                    })
                }
            }
            root.findViewById<View>(R.id.iv_close).clickDelay {
                dialog.dismiss()
            }
        }
    }

    /**
     * Frequency "1" stores a flag under the tip key, and "2" stores one under the tip time key,
     * both built from key and version. Any other value, or null, stores nothing. Callers run it
     * while the dialog is being built, so the record marks it as shown.
     */
    private fun saveShowLog(key: String, version: String?, frequency: String?) {
        when (frequency) {
            "1" -> {
                PreferencesUtils.put(PreferencesUtils.getHomeTipKey(key, version), true)
            }
            "2" -> {
                PreferencesUtils.put(PreferencesUtils.getHomeTipTimeKey(key, version), true)
            }
        }
    }

    /**
     * Stops when version or url is null, or when dialogIsShow reports this version and frequency
     * as already handled.
     */
    private fun showAnnouncement(data: AnnouncementBean) {
        if (data.version == null || data.url == null) return
        if (dialogIsShow("Announcement", data.version, data.frequency)) {
            return
        }
        // Null was ruled out above, so only an empty url reaches the text dialog. Any non-empty
        // url shows the image dialog.
        if (TextUtils.isEmpty(data.url)) {
            showCenterDialog(requireActivity(), R.layout.dialog_annoucement, 0.84f) { dialog, root ->
                saveShowLog("Announcement", data.version, data.frequency)
                root.findViewById<TextView>(R.id.tv_version).text = "V1.0.1"
                root.findViewById<TextView>(R.id.tv_content).apply {
                    // Lets long announcement text scroll inside the fixed-size TextView.
                    movementMethod = ScrollingMovementMethod.getInstance()
                    text = data.content
                }

                root.findViewById<View>(R.id.tv_ok).clickDelay { dialog.dismiss() }

                root.findViewById<View>(R.id.iv_close).clickDelay { dialog.dismiss() }
            }
        } else {
            showCenterDialog(requireActivity(), R.layout.dialog_home_tip, 0.86f) { dialog, root ->
                saveShowLog("Announcement", data.version, data.frequency)
                root.findViewById<ShapeableImageView>(R.id.shape_image).apply {
                    loadImage(data.url)
                    clickDelay {
                        // The dialog is only dismissed when there is no link to open
                        data.linkText?.let {
                            // linkText is JSON that is parsed into AnnouncementLinkBean, whose
                            // link type, value and info are handed to dealDecoClick.
                            val linkBean = GsonUtils.fromJson(it, AnnouncementLinkBean::class.java)
                            DecoUtils.dealDecoClick(requireContext(), Data().apply {
                                url_type = linkBean.link_type
                                url = linkBean.link_value
                                info = linkBean.info
                            })
                        } ?: dialog.dismiss()
                    }
                }

                root.findViewById<View>(R.id.iv_close).clickDelay { dialog.dismiss() }
            }
        }
    }


    /**
     * 线性布局的spaceItem
     */
    private val linearLayoutManagerDivider: RecyclerView.ItemDecoration
        get() {
            // A new decoration on each read: 10f spacing, no line above the first item and a line
            // after the last.
            val itemDividerBuilder = XLinearBuilder(requireContext())
                .setSpacing(10f)
                .setShowFirstTopLine(false)
                .setShowLastLine(true)
            return itemDividerBuilder.build()
        }


    /**
     * Swapping through here keeps at most one decoration on rcvList, so spacing does not pile up
     * when sections are processed again. Passing null just removes the current one.
     */
    private fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration?) {
        this@HomeRecommendCateFragment.itemDecoration?.let {
            viewBinding.rcvList.removeItemDecoration(it)
        }
        this@HomeRecommendCateFragment.itemDecoration = itemDecoration

        itemDecoration?.let {
            viewBinding.rcvList.addItemDecoration(it)
        }
    }

    /**
     * 瀑布流布局的spaceItem
     */
    private val staggeredGridLayoutManagerDivider: RecyclerView.ItemDecoration
        get() {
            // Passed to setVLineSpacing. Edges get spacing too, and full-span items are not
            // ignored.
            val horizontalSpacing = 10f
            return XStaggeredGridBuilder(requireContext())
                .setVLineSpacing(horizontalSpacing)
                .setIncludeEdge(true)
                //设置是否要绘制全满的item
                .setIgnoreFullSpan(false)
                .build()
        }
}

/**
 * Runs [action] on click, ignoring repeated clicks on the same view within [spaceTime] milliseconds.
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
    // hash and lastClickTime are captured per call, so each view gets its own throttle state. The
    // first click runs at once, because hash starts at 0 and differs from the view's hash code
    // unless that is 0. With the default 500 ms, clicks at t, t+300 and t+600 run the action at t
    // and t+600. The ignored click at t+300 does not move lastClickTime.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this@clickDelay.hashCode() != hash) {
            hash = this@clickDelay.hashCode()
            lastClickTime = System.currentTimeMillis()
            action()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            action()
        }
    }
}
