/*
 * Builds a home screen from a list of server-defined blocks, with paginated product
 * recommendations below them. When homePageData arrives, each block map becomes a header view on a
 * single RecyclerView adapter, and a "tuijianshangpin" or "more_tab" block also picks the list
 * layout and starts the product load. The homeMoreDataBean observer then replaces or appends items
 * according to viewModel.pageIndex, which pull-to-refresh, load-more and tab switches all reset or
 * advance. Announcement, notice, member-grade and version checks are started from initData and
 * shown through LiveData observers and dialogs.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ext.loadImage1
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.compose.ui.main.activity.MsgCenterActivity
import com.solvalin.mall.compose.ui.main.activity.ScanQrActivity
import com.solvalin.mall.compose.ui.main.adapter.HomeHeaderRecommendItemAdapter
import com.solvalin.mall.compose.ui.main.adapter.MarqueeViewAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.mall.activity.SearchActivity
import com.solvalin.mall.compose.vm.HomeRecommendViewModel
import com.solvalin.mall.compose.vm.OtherViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.FtHomeRecommend1Binding
import com.solvalin.mall.ext.dialogIsShow
import com.solvalin.mall.ext.getView
import com.solvalin.mall.http.resp.AnnouncementBean
import com.solvalin.mall.http.resp.AnnouncementLinkBean
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.HomeMoreDataItem
import com.solvalin.mall.http.resp.HomeNoticeBean
import com.solvalin.mall.http.resp.ShowTipBean
import com.solvalin.mall.utils.DecoUtils
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder
import com.luck.picture.lib.utils.DensityUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xmarqueeview.XMarqueeView

/**
 * 首页
 */
class HomeRecommendCateFragment1 : CommonFragment<FtHomeRecommend1Binding>() {
    /**
     * Both view models come from this fragment's own viewModelStore, so they live exactly as long
     * as the fragment.
     */
    private val viewModel: HomeRecommendViewModel by ViewModelLazy(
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
     * Set only when a "gonggao" block is built, and then wired to the marquee adapter; until then
     * it stays null.
     */
    var tsNoticeContent: XMarqueeView? = null

    //recommend---------------
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Block type that loadData sends when jsonTitle is null; only the "tuijianshangpin" block sets
     * it.
     */
    private var jsonType: String? = null
    /**
     * Built on first use, so the click listeners attach once no matter how often headers or layout
     * managers are replaced.
     */
    private val recommendItemAdapter by lazy {
        HomeHeaderRecommendItemAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as HomeMoreDataItem
                // Items without a productId ignore the tap and do not open the detail screen.
                val productId = data.productId ?: return@setOnItemClickListener
                GoodsDetailActivity.start(requireContext(), productId)
            }
            // Child clicks on any view other than iv_add_cart are ignored; the cart request goes
            // through the view model with no result handled here.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_add_cart) {
                    val data = adapter.getItem(position) as HomeMoreDataItem
                    val productId = data.productId ?: return@setOnItemChildClickListener
                    viewModel.cartAdd(productId = productId)
                }
            }
        }
    }

    /**
     * Tapping a marquee line wraps the tapped text in a fresh HomeNoticeBean for DecoUtils to
     * display.
     */
    private val adapter by lazy {
        MarqueeViewAdapter().also {
            it.setOnItemClick {
                val data = HomeNoticeBean()
                data.text = it
                DecoUtils.showNotice(data)
            }
        }
    }

    /**
     * Headers added by the previous homePageData emission, kept so the next emission can remove
     * exactly those views and no others.
     */
    private val headerViewList = ArrayList<View>()
    /**
     * A null title means "load by jsonType"; any non-null title means "load the more_tab tab with
     * this title".
     */
    private var jsonTitle: String? = ""
    /**
     * Layout style copied onto every fetched item: 0 large linear, 1 two-column staggered, 2 plain
     * linear.
     */
    private var itemType = 1

    override fun initView() {
        super.initView()
        StatusBarUtil.setPaddingSmart(requireContext(), viewBinding.rlTitle)
        viewBinding.rcvList.adapter = recommendItemAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page must be reset before the fetch, because the list observer replaces the
                // list only when pageIndex is 1.
                viewModel.pageIndex = 1
                viewModel.getHomeRecommendData()
                otherViewModel.getAnnouncement()
                bonusNoticeList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more uses whatever pageIndex the last full page left behind, plus the
                // current jsonType or jsonTitle.
                loadData()
            }

        })
        viewBinding.tvSearch.clickDelay {
            start(SearchActivity::class.java)
        }

        viewBinding.rlMessage.clickDelay {
            //登录过才可以点击消息
            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                start(MsgCenterActivity::class.java)
            }
        }
        viewBinding.ivScanQr.clickDelay {
            start(ScanQrActivity::class.java)
        }
    }

    private fun runOnDebug() {
        start(SearchActivity::class.java)
    }

    override fun initData() {
        super.initData()
        // The loading UI is cleared in the homePageData observer, so it stays visible until the
        // block list arrives.
        viewModel.showLoadingUI(true)
        otherViewModel.getAnnouncement()
        viewModel.getHomeRecommendData()
        viewModel.checkMemberGradeUp() //检测是否升级
        viewModel.homeMoreDataBean.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // Items are tagged before they reach the adapter, so the adapter can choose their view
            // type from the style the last block set.
            it?.list?.forEach { it.itemType = itemType }
            if (viewModel.pageIndex == 1) {
                recommendItemAdapter.setList(it?.list)
            } else {
                it?.list?.let { it1 -> recommendItemAdapter.addData(it1) }
            }
            // Elvis binds tighter than "<", so a null list counts as size 0 and also ends paging.
            // A full page of 20 moves pageIndex from 1 to 2 so the next load-more asks for page 2;
            // 19 or fewer marks no more data.
            if (it?.list?.size ?: 0 < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.pageIndex++
                viewBinding.refreshLayout.setNoMoreData(false)
            }
        }
        viewModel.homePageData.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()

            // New headers go onto the adapter at once and are collected here; the old ones are
            // removed after the loop.
            val newViewList = ArrayList<View>()
            it?.forEach { map ->
                val type = map["type"]
                // Maps without a String "type" are skipped, as are types not listed below.
                if (type != null && type is String) {
                    when (type) {
                        "top_cat_nav" -> { //顶部导航
                            val view = DecoUtils.initBannerHeader(requireContext(), map)
                            newViewList.add(view)
                            recommendItemAdapter.addHeaderView(view)
                        }

                        "nav" -> { //导航
                            val view = DecoUtils.initNavMapHeader(requireContext(), map)
                            newViewList.add(view)
                            recommendItemAdapter.addHeaderView(view)
                        }

                        "lunbo" -> { //图片轮播banner
                            val view = DecoUtils.initBanner2Header(requireContext(), map)
                            newViewList.add(view)
                            recommendItemAdapter.addHeaderView(view)
                        }

                        "gonggao" -> { //公告
                            // Each "gonggao" block points tsNoticeContent at its own marquee, so
                            // with several such blocks only the last one stays bound.
                            val view = DecoUtils.initRollNotice(requireContext())
                            tsNoticeContent = view.getView(R.id.ts_notice_content) as XMarqueeView?
                            tsNoticeContent?.setAdapter(adapter)
                            newViewList.add(view)
                            recommendItemAdapter.addHeaderView(view)
                            //请求公告
                            bonusNoticeList()
                        }

                        "dapei" -> { //搭配套餐
                            val view = DecoUtils.initDaPeiHeader(requireContext(), map)
                            newViewList.add(view)
                            recommendItemAdapter.addHeaderView(view)
                        }

                        "tupianzuhe" -> { //图片组合栏目
                            // The index passed is the count of headers built so far, and the
                            // builder may return null, in which case nothing is added.
                            val view = DecoUtils.initTuPianZuHeHeader(
                                requireContext(),
                                map,
                                newViewList.size
                            )
                            if (view != null) {
                                newViewList.add(view)
                                recommendItemAdapter.addHeaderView(view)
                            }
                        }

                        "dianpu" -> { //展示店铺
                            val view = DecoUtils.initStoreView(requireContext(), map)
                            newViewList.add(view)
                            recommendItemAdapter.addHeaderView(view)
                        }

                        "youhuiquan" -> { //优惠券列表
                            val view = DecoUtils.initCouponView(requireContext(), map)
                            newViewList.add(view)
                            recommendItemAdapter.addHeaderView(view)
                        }

                        "ztsp" -> { //专题商品
                            val view = DecoUtils.initGoodsListView(requireContext(), map)
                            newViewList.add(view)
                            recommendItemAdapter.addHeaderView(view)
                        }

                        "tuijianshangpin" -> { //推荐商品
                            val bean = DecoUtils.parseTuiJianZuHe(map)
                            // Sales are shown only when isshow_sales is exactly 1, and the cart
                            // icon is hidden only when cart_icon_type is 5.
                            recommendItemAdapter.showSales = (bean.isshow_sales == 1)
                            recommendItemAdapter.showCartIcon =
                                (bean.cart_icon_type != 5)
                            when {
                                // The style sets itemType, a single divider and the layout manager
                                // together, so each item's layout matches the grid or list it
                                // lands in.
                                bean.show_style == "big" -> { //大图
                                    itemType = 0
                                    addItemDecoration(getLinearLayoutManagerDivider())
                                    viewBinding.rcvList.layoutManager =
                                        LinearLayoutManager(requireContext())
                                }

                                bean.show_style == "small" -> { //小图
                                    itemType = 1
                                    addItemDecoration(getStaggeredGridLayoutManagerDivider())
                                    viewBinding.rcvList.layoutManager =
                                        StaggeredGridLayoutManager(
                                            2, StaggeredGridLayoutManager.VERTICAL
                                        ).apply {
                                            // GAP_HANDLING_NONE stops the two-column grid from
                                            // moving items between columns to fill gaps.
                                            gapStrategy =
                                                StaggeredGridLayoutManager.GAP_HANDLING_NONE
                                        }
                                }
                                else -> {
                                    itemType = 2
                                    addItemDecoration(getLinearLayoutManagerDivider())
                                    //List列表
                                    viewBinding.rcvList.layoutManager =
                                        LinearLayoutManager(requireContext())
                                }
                            }
                            jsonType = "tuijianshangpin"
                            // Clearing the title makes loadData query by "tuijianshangpin" instead
                            // of a tab title.
                            jsonTitle = null
                            viewModel.pageIndex = 1 //调用更多商品
                            loadData()
                        }

                        "kefu" -> { //客服
                            val view = DecoUtils.initKeFuView(requireContext(), map)
                            newViewList.add(view)
                            recommendItemAdapter.addHeaderView(view)
                        }

                        //初始化推荐商品数据
                        "more_tab" -> { // more_tab 标签导航初始view，加载第一个商品数据
                            itemType = 1
                            val bean = DecoUtils.parseMoreType(map)
                            // return@forEach only skips this block; the remaining blocks are still
                            // processed.
                            val data = bean.data ?: return@forEach
                            addItemDecoration(getStaggeredGridLayoutManagerDivider())
                            viewBinding.rcvList.layoutManager =
                                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                                    .apply {
                                        gapStrategy =
                                            StaggeredGridLayoutManager.GAP_HANDLING_NONE
                                    }
                            // With an empty tab list no products are requested, but the tab header
                            // is still built.
                            if (data.isNotEmpty()) {
                                jsonTitle = data[0].title
                                loadData() //加载第一个tab内容
                            }
                            val view = DecoUtils.initMoreTypeHeader(
                                requireContext(),
                                bean
                            ) {
                                // Switching tabs restarts paging at 1 so the observer replaces the
                                // list instead of appending to it.
                                viewModel.pageIndex = 1
                                jsonTitle = data[it].title
                                loadData()
                            }
                            newViewList.add(view)
                            recommendItemAdapter.addHeaderView(view)
                        }
                    }
                }
            }
            // Only the views stored by the previous emission are removed; the headers just added
            // are not in headerViewList yet, so they survive. Example: on a refresh with 5 old and
            // 5 new headers, the adapter briefly has 10 and ends with the 5 new ones.
            removeAllHeaderView()
            headerViewList.addAll(newViewList)
        }
        otherViewModel.announcementBean.observe(this) {
            // 检测版本更新
            otherViewModel.getVersionInfo(requireActivity(), false)
            if (it == null) return@observe
            // 显示公告弹框
            showAnnouncement(it)
        }

        viewModel.bonusNotice.observe(this) {
            adapter.setData(it)
        }
        viewModel.checkMemberGradeBean.observe(this) {
            // The dialog appears only when resultCheck is exactly false and a message is present;
            // a null result shows nothing.
            if (it?.resultCheck == false) {
                it.checkMsg?.let { it1 -> showContactServer(it1) }
            }
        }
    }

    private fun showContactServer(checkMsg: String) {
        // The dialog is 80% wide and passes false for both flags; the contact button opens the
        // service screen without dismissing it.
        showCenterDialog(requireActivity(),
            R.layout.dialog_contact_server,
            0.8f,
            false,
            false
        ) { dialog, view ->
            val tv = view.findViewById<TextView>(R.id.tvContent)
            tv.text = checkMsg
            view.findViewById<TextView>(R.id.tvContactService).clickDelay {
                ContactServiceActivity.start(requireContext(), null, 0, 1)
            }
        }
    }

    /**
     * Clears the list after removal so the same views are never removed twice.
     */
    private fun removeAllHeaderView() {
        headerViewList.forEach {
            recommendItemAdapter.removeHeaderView(it)
        }
        headerViewList.clear()
    }

    /**
     * Paging state is not touched here; callers must set viewModel.pageIndex before calling.
     */
    fun loadData() {
        if (jsonTitle == null) {
            viewModel.getHomeCateData(jsonType, null)
        } else {
            viewModel.getHomeCateData("more_tab", jsonTitle)
        }
    }

    /**
     * The display is recorded as soon as the dialog is built, before the user reacts, so closing
     * it still counts as shown.
     */
    private fun showHomeTipDialog(showTipBean: ShowTipBean, keyHead: String) {
        showCenterDialog(requireActivity(),
            R.layout.dialog_home_tip,
            widthPercent = 0.86f
        ) { dialog, view ->
            saveShowLog(keyHead, showTipBean.version, showTipBean.frequency)
            val iv = view.findViewById<ShapeableImageView>(R.id.shape_image)
            val layoutParams = iv.layoutParams
            // The image is 86% of the real screen width with a 1.08 aspect ratio; for a 1080 px
            // screen that gives 928 px by 1002 px.
            layoutParams.width =
                (DensityUtil.getRealScreenWidth(requireContext()) * 0.86f).toInt()
            layoutParams.height = (layoutParams.width * 1.08f).toInt()
            iv.layoutParams = layoutParams
            iv.load(showTipBean.imgUrl)
            iv.clickDelay {
                dialog.dismiss()
                // The tip's link fields are copied into a Data object so DecoUtils handles them
                // like any other decoration tap.
                val data = com.solvalin.mall.http.resp.Data()
                data.url = showTipBean.link_value
                data.info = showTipBean.info
                data.url_type = showTipBean.link_type
                DecoUtils.dealDecoClick(requireContext(), data)
            }
            view.findViewById<View>(R.id.iv_close).clickDelay {
                dialog.dismiss()
            }
        }
    }

    /**
     * Frequency "1" stores a flag under the plain tip key, "2" under the time key; any other
     * value, including null, records nothing.
     */
    private fun saveShowLog(keyHead: String, version: String?, frequency: String?) {
        when (frequency) {
            "1" -> {
                PreferencesUtils.put(
                    PreferencesUtils.getHomeTipKey(keyHead, version),
                    true
                )
            }
            "2" -> {
                PreferencesUtils.put(PreferencesUtils.getHomeTipTimeKey(keyHead, version), true)
            }
        }
    }

    /**
     * 显示公告弹框
     */
    private fun showAnnouncement(data: AnnouncementBean) {
        // Announcements with no version or no url are never shown and never recorded.
        if (data.version == null || data.url == null) return
        // dialogIsShow gets the same key head, version and frequency that saveShowLog records
        // under, so a recorded display can suppress later ones.
        val tip = dialogIsShow("Announcement", data.version, data.frequency)
        if (tip) {
            return
        }
        // url is non-null here, so this branch is taken only for an empty url and shows a text
        // announcement; any other url shows it as an image.
        if (TextUtils.isEmpty(data.url)) {
            showCenterDialog(requireActivity(),
                R.layout.dialog_annoucement,
                widthPercent = 0.84f
            ) { dialog, view ->
                saveShowLog("Announcement", data.version, data.frequency)
                view.findViewById<TextView>(R.id.tv_version).text = "V1.0.1"
                val tvContent = view.findViewById<TextView>(R.id.tv_content)
                // The scrolling movement method lets long announcement text scroll inside the
                // fixed dialog.
                tvContent.movementMethod = ScrollingMovementMethod.getInstance()
                tvContent.text = data.content
                view.findViewById<TextView>(R.id.tv_ok).clickDelay {
                    dialog.dismiss()
                }
                view.findViewById<TextView>(R.id.iv_close).clickDelay {
                    dialog.dismiss()
                }
            }
        } else {
            showCenterDialog(requireActivity(),
                R.layout.dialog_home_tip,
                widthPercent = 0.86f
            ) { dialog, view ->
                saveShowLog("Announcement", data.version, data.frequency)
                val iv = view.findViewById<ShapeableImageView>(R.id.shape_image)
                iv.loadImage1(data.url)
                iv.clickDelay {
                    val linkText = data.linkText
                    // When there is link JSON, tapping the image opens its target and leaves the
                    // dialog open; without it, the tap just closes the dialog.
                    if (linkText != null) {
                        val bean = GsonUtils.fromJson(linkText, AnnouncementLinkBean::class.java)
                        val data = com.solvalin.mall.http.resp.Data()
                        data.url_type = bean.link_type
                        data.url = bean.link_value
                        data.info = bean.info
                        DecoUtils.dealDecoClick(requireContext(), data)
                    } else {
                        dialog.dismiss()
                    }
                }
                view.findViewById<View>(R.id.iv_close).clickDelay {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * 10-unit spacing, no line above the first item, and a line after the last one.
     */
    private fun getLinearLayoutManagerDivider(): RecyclerView.ItemDecoration {
        return XLinearBuilder(requireContext()).setSpacing(10f)
            .setShowFirstTopLine(false)
            .setShowLastLine(true).build()
    }

    /**
     * Only one decoration is ever attached: the previous one is removed before the new one is
     * stored and added, so switching styles does not stack spacing.
     */
    private fun addItemDecoration(decoration: RecyclerView.ItemDecoration?) {
        if (itemDecoration != null) {
            viewBinding.rcvList.removeItemDecoration(itemDecoration!!)
        }
        itemDecoration = decoration
        itemDecoration?.let { viewBinding.rcvList.addItemDecoration(it) }
    }

    /**
     * The staggered grid divider includes outer edges and also applies to full-span items, since
     * full-span is not ignored.
     */
    private fun getStaggeredGridLayoutManagerDivider(): RecyclerView.ItemDecoration {
        return XStaggeredGridBuilder(requireContext()).setVLineSpacing(10f)
            .setIncludeEdge(true)
            .setIgnoreFullSpan(false).build()
    }

    //请求公告列表
    private fun bonusNoticeList() {
        // Results arrive through viewModel.bonusNotice, whose observer feeds the marquee adapter.
        viewModel.bonusNoticeList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The member-grade check repeats each time the fragment becomes visible again, not only on
        // first load.
        if (!hidden) {
            viewModel.checkMemberGradeUp() //检测是否升级
        }
    }

    //防止重复点击，间隔内的再次点击被忽略
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline clickAction: () -> Unit) {
        // hash and lastClickTime are captured per clickDelay call, so each view keeps its own
        // throttle state.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            // The first click always runs because hash starts at 0 and the view's hash code is
            // stored then. Example with the 500 ms default: clicks at 1000 ms and 1300 ms give a
            // 300 ms gap, so the second is dropped; a click at 1600 ms gives 600 ms and runs.
            if (this.hashCode() != hash) {
                hash = this.hashCode()
                lastClickTime = System.currentTimeMillis()
                clickAction()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}
