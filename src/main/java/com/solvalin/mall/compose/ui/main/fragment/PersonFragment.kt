/*
 * Builds the account page: a header layout is inflated into the recommended-goods list adapter, so
 * the user card, order shortcuts, banner and service grid scroll together with the goods. Data
 * flows one way: getData (on resume, when un-hidden or on pull-to-refresh) asks PersonViewModel
 * for user, account and member data, and the LiveData observers registered in initData render each
 * result. setUserView is the single place that fills the header from a member template or resets
 * it to the logged-out state. initHeader must run before the service grid, banner and click setup,
 * because those use view fields that stay null until the header exists. Scrolling the list fades
 * the top title bar in.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ext.loadSimpleImage
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.GsonUtils
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.compose.ui.main.activity.GroupBuyActivity
import com.solvalin.mall.compose.ui.main.activity.IntegralGoodsListActivity
import com.solvalin.mall.compose.ui.main.activity.LadderBuyActivity
import com.solvalin.mall.compose.ui.main.activity.NormalWebViewActivity
import com.solvalin.mall.compose.ui.main.activity.RankListActivity
import com.solvalin.mall.compose.ui.main.activity.RedPacketActivity
import com.solvalin.mall.compose.ui.main.activity.SnapUpGoodsActivity
import com.solvalin.mall.compose.ui.main.activity.VectorActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.solvalin.mall.compose.ui.main.adapter.PersonGoodsListAdapter
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.mall.activity.SpecialPageActivity
import com.solvalin.mall.compose.ui.order.activity.AfterSalesActivity
import com.solvalin.mall.compose.ui.order.activity.OrderListActivity
import com.solvalin.mall.compose.ui.personal.AppealStoreGoodsListActivity
import com.solvalin.mall.compose.ui.personal.AssetsActivity
import com.solvalin.mall.compose.ui.personal.CancelAccountTimeDownActivity
import com.solvalin.mall.compose.ui.personal.FootprintActivity
import com.solvalin.mall.compose.ui.personal.CashCouponActivity
import com.solvalin.mall.compose.ui.personal.CouponActivity
import com.solvalin.mall.compose.ui.personal.CouponCentreActivity
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.compose.ui.personal.CollectionActivity
import com.solvalin.mall.compose.ui.personal.FollowStoreActivity
import com.solvalin.mall.compose.ui.personal.GrabRedPacketActivity
import com.solvalin.mall.compose.ui.personal.fragment.IntegralAssetsActivity
import com.solvalin.mall.compose.ui.personal.InviteFriendActivity
import com.solvalin.mall.compose.ui.main.activity.MsgCenterActivity
import com.solvalin.mall.compose.ui.personal.PersonalInfoActivity
import com.solvalin.mall.compose.ui.personal.QuestionnaireSurveyActivity
import com.solvalin.mall.compose.ui.personal.SetUpActivity
import com.solvalin.mall.compose.ui.personal.UserTeamActivity
import com.solvalin.mall.compose.ui.personal.adapter.CommonServiceAdapter
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.compose.vm.TeamViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.FragmentPersonBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.log
import com.solvalin.mall.ext.setColor
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.BannerListBean
import com.solvalin.mall.http.resp.MemberTemplateBean
import com.solvalin.mall.http.resp.PersonBannerInfo
import com.solvalin.mall.http.resp.RecommendItem
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yalantis.ucrop.util.DensityUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

class PersonFragment : CommonFragment<FragmentPersonBinding>() {

    /**
     * Internal rather than private, so code outside this class in the same module can reach it; it
     * is also the receiver of the observer block in initData.
     */
    internal val personViewModel: PersonViewModel by viewModel()
    private val viewModel: TeamViewModel by viewModel()
    internal var tvCity: TextView? = null

    /**
     * Running total added to on every scroll callback; its absolute value drives the title bar
     * fade in setOnNestedScrollViewListener.
     */
    private var scrollYValue = 0

    override fun initView() {
        // Pads the top bar to clear the status bar; the bar overlays the list and fades in as the
        // list scrolls.
        StatusBarUtil.setPaddingSmart(requireContext(), viewBinding.rlPersonPage)

        // The list owns the header set up by initHeader below, so the adapter must be attached
        // here before any header view is used.
        viewBinding.rcvList.adapter = personGoodsListAdapter
        viewBinding.rcvList.addItemDecoration(staggeredGridLayoutManagerDivider)

        viewBinding.ivMsg.clickDelay {
            start(MsgCenterActivity::class.java)
        }
        viewBinding.ivSettings.clickDelay {
            // Opening settings goes ahead only when isLoginTo returns true; the same gate is used
            // by most header shortcuts.
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            SetUpActivity.start(this)
        }

        // Pull-to-refresh reloads user data and banners but not the goods list; load-more asks for
        // the next recommendation page, and pageIndex is advanced in the recommendData observer.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
                personViewModel.getBannerList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多推荐商品
                personViewModel.getRecommendList()
            }
        })
        // Must come before the steps below: rvCommonService, the banner and every click target are
        // assigned here, and each later use goes through ?. so calling them earlier would quietly
        // do nothing.
        initHeader()

        rvCommonService?.apply {
            // Four equal columns for the service entries built by getCommonServiceList.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = commonServiceAdapter
        }

        initBanner()
        initViewClick()
        setOnNestedScrollViewListener()
    }

    /**
     * Inflates with a null parent because the view is handed to the adapter as its header, then
     * caches every child the fragment updates in the nullable fields declared further down.
     */
    private fun initHeader() {
        val header = layoutInflater.inflate(R.layout.header_person_layout, null)
        personGoodsListAdapter.setHeaderView(header)
        rvCommonService = header.findViewById(R.id.rvCommonService)
        tvUserId = header.findViewById(R.id.tvUserId)
        llFollowStore = header.findViewById(R.id.llFollowStore)
        layoutUserInfo = header.findViewById(R.id.layoutUserInfo)
        llCollect = header.findViewById(R.id.llCollect)
        llCoupon = header.findViewById(R.id.llCoupon)
        llFootprint = header.findViewById(R.id.llFootprint)
        clEquityValue = header.findViewById(R.id.clEquityValue)
        clIntegral = header.findViewById(R.id.clIntegral)
        tvOrderList = header.findViewById(R.id.tvOrderList)
        rlWaitPay = header.findViewById(R.id.rlWaitPay)
        rlWaitDeliver = header.findViewById(R.id.rlWaitDeliver)
        rlWaitReceipt = header.findViewById(R.id.rlWaitReceipt)
        rlWaitEvaluate = header.findViewById(R.id.rlWaitEvaluate)
        rlAfterSales = header.findViewById(R.id.rlAfterSales)
        ivUpgrades = header.findViewById(R.id.ivUpgrades)
        tvEquityValue = header.findViewById(R.id.tvEquityValue)
        tvIntegral = header.findViewById(R.id.tvIntegral)
        personalBanner = header.findViewById(R.id.personalBanner)
        tvUserAccountName = header.findViewById(R.id.tvUserAccountName)
        ivUserLevelIcon = header.findViewById(R.id.ivUserLevelIcon)
        headImage = header.findViewById(R.id.headImage)
        ivRank = header.findViewById(R.id.ivRank)
        tvFollowNumber = header.findViewById(R.id.tvFollowNumber)
        tvCollectNumber = header.findViewById(R.id.tvCollectNumber)
        tvTicketNumber = header.findViewById(R.id.tvTicketNumber)
        tvHistoryNumber = header.findViewById(R.id.tvHistoryNumber)
        tvLoginText = header.findViewById(R.id.tvLoginText)
        tvCity = header.findViewById(R.id.tvCity)
        tvWaitPayNum = header.findViewById(R.id.tvWaitPayNum)
        tvWaitDeliverNum = header.findViewById(R.id.tvWaitDeliverNum)
        tvWaitReceiptNum = header.findViewById(R.id.tvWaitReceiptNum)
        tvWaitEvaluateNum = header.findViewById(R.id.tvWaitEvaluateNum)
        tvAfterSalesNum = header.findViewById(R.id.tvAfterSalesNum)
        ivSurvey = header.findViewById(R.id.ivSurvey)
    }

    /**
     * Created lazily on first access in initView. Both listeners cast items to RecommendItem, so
     * the adapter must only ever hold that type.
     */
    private val personGoodsListAdapter: PersonGoodsListAdapter by lazy {
        PersonGoodsListAdapter().apply {
            // A tap on a goods card opens its detail page by defaultProductId.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as RecommendItem
                GoodsDetailActivity.start(requireContext(), item.defaultProductId)
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Only the add-to-cart child view is handled; the item is added through the
                    // view model with its default product id, without leaving the page.
                    R.id.iv_add_cart -> {
                        val item = adapter.getItem(position) as RecommendItem
                        val defaultProductId = item.defaultProductId
                        personViewModel.cartAdd(defaultProductId)
                    }
                }
            }
        }
    }


    @SuppressLint("NewApi")
    private fun setOnNestedScrollViewListener() {
        // Alpha is the accumulated offset as a share of the top bar's bottom edge: with maxY 300
        // and abs 150, alpha is 150 / 300 × 255 = 127.5, truncated to 127.
        viewBinding.rcvList.setOnScrollChangeListener { nestedScrollView: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            scrollYValue += oldScrollY
            val maxY = viewBinding.rlPersonPage.bottom
            val abs = Math.abs(scrollYValue)
            // abs cannot be negative, so this is the zero case: title and bar are fully
            // transparent.
            if (abs <= 0) {
                viewBinding.tvTitle.setTextColor(Color.argb(0, 255, 255, 255))
                viewBinding.rlPersonPage.setBackgroundColor(Color.argb(0, 255, 255, 255))
            } else if (abs in 1..<maxY) {
                viewBinding.rlPersonPage.visibility = View.VISIBLE
                // Text fades in as dark grey (51, 51, 51) while the bar fades in as white, using
                // the same alpha.
                viewBinding.tvTitle.setTextColor(Color.argb((abs.toFloat() / maxY * 255).toInt(), 51, 51, 51))
                viewBinding.rlPersonPage.setBackgroundColor(
                    Color.argb((abs.toFloat() / maxY * 255).toInt(), 255, 255, 255)
                )
            } else {
                // At or beyond maxY both become fully opaque; the title uses the color resource
                // instead of a computed value.
                viewBinding.tvTitle.setColor(com.solvalin.mall.R.color.color_333333)
                viewBinding.rlPersonPage.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }
    }

    /**
     * All header views start as null and are set only by initHeader, which is why every use goes
     * through ?.
     */
    private var headImage: ShapeableImageView? = null
    private var tvUserAccountName: TextView? = null
    private var ivUpgrades: ImageView? = null
    private var tvUserId: TextView? = null
    private var ivRank: ImageView? = null
    private var ivSurvey: ImageView? = null
    private var ivUserLevelIcon: ImageView? = null
    private var tvFollowNumber: TextView? = null
    private var tvCollectNumber: TextView? = null
    private var tvLoginText: TextView? = null
    private var tvTicketNumber: TextView? = null
    private var tvHistoryNumber: TextView? = null
    private var llFollowStore: View? = null
    private var layoutUserInfo: View? = null
    private var llCollect: View? = null
    private var llCoupon: View? = null
    private var llFootprint: View? = null
    private var clEquityValue: View? = null
    private var clIntegral: View? = null
    private var tvOrderList: TextView? = null
    private var rlWaitPay: View? = null
    private var rlWaitDeliver: View? = null
    private var rlWaitReceipt: View? = null
    private var rlWaitEvaluate: View? = null
    private var rlAfterSales: View? = null
    private var tvWaitPayNum: TextView? = null
    private var tvWaitDeliverNum: TextView? = null
    private var tvWaitReceiptNum: TextView? = null
    private var tvWaitEvaluateNum: TextView? = null
    private var tvAfterSalesNum: TextView? = null
    private var tvEquityValue: TextView? = null
    private var tvIntegral: TextView? = null
    private var personalBanner: Banner<BannerListBean, BannerAdapter<BannerListBean, BannerImageHolder>>? = null

    /** 已打开过撤销页的注销截止时间、已弹过的问卷：每次只打开一次，返回本页不再重复 */
    private var shownRemoveEndTime: String? = null
    /**
     * Kept only in memory for this fragment instance; setUserView compares it with
     * surveyQuestionId, so a new instance shows the survey dialog again.
     */
    private var shownSurveyId: String? = null

    //service
    private var rvCommonService: RecyclerView? = null

    /**
     * Dispatches on the item's display name, so these literals must match the names in the list
     * from getCommonServiceList exactly; a name with no branch does nothing. Every entry needs
     * isLoginTo to pass first.
     */
    private val commonServiceAdapter: CommonServiceAdapter by lazy {
        CommonServiceAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (!ConfigLoader.dataStoreConfig.isLoginTo()) return@setOnItemClickListener
                when (this.getItem(position).name) {
                    "我的好友" -> {
                        start(UserTeamActivity::class.java)
                    }

                    "邀请好友" -> {
                        clickInvite()
                    }

                    "我的地址" -> {
                        start(DeliveryAddressActivity::class.java)
                    }

                    "排行榜" -> {
                        start(VectorActivity::class.java)
                    }

                    "申诉商家" -> {
                        start(AppealStoreGoodsListActivity::class.java)
                    }

                    "红包专场" -> {
                        start(GrabRedPacketActivity::class.java)
                    }

                    "官方客服" -> {
                        // Same call as the contact button in showContactServer, so both entries
                        // open the service chat the same way.
                        ContactServiceActivity.start(requireContext(), null, 0, 1)
                    }

                    "现金劵" -> {
                        // Reads the template already cached in the LiveData instead of fetching
                        // it; if no template is loaded or it has no cashCoupon, the tap is
                        // ignored.
                        val cashCoupon = personViewModel.memberTemplateLiveData.value?.cashCoupon
                        cashCoupon?.let {
                            CashCouponActivity.start(requireContext(), cashCoupon)
                        }
                    }

                    "慈善捐赠" -> {
                        // The extra true argument separates this entry from the equity shortcut in
                        // initViewClick, which calls AssetsActivity.start with 0 only.
                        AssetsActivity.start(requireContext(), 0, true)
                    }

                    "余额订单" -> {
                        // First argument 1 here, while every header order shortcut passes 0.
                        OrderListActivity.start(requireContext(), 1, 0)
                    }
                }
            }
        }
    }

    private fun clickInvite() {
        start(InviteFriendActivity::class.java)
    }

    /**
     * Most shortcuts check isLoginTo first; the survey icon does not, and startSurvey returns
     * instead when no template is loaded.
     */
    private fun initViewClick() {
        tvUserId?.clickDelay {

        }
        llFollowStore?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            start(FollowStoreActivity::class.java)
        }
        layoutUserInfo?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            PersonalInfoActivity.start(requireContext())
        }
        llCollect?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            CollectionActivity.start(this)
        }
        llCoupon?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            start(CouponActivity::class.java)
        }
        llFootprint?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            FootprintActivity.start(this)
        }
        clEquityValue?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            AssetsActivity.start(requireContext(), 0)
        }
        clIntegral?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            start(IntegralAssetsActivity::class.java)
        }
        tvOrderList?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            // Second argument picks the list tab: 0 from the full-order link, and 1 to 4 from the
            // pay, deliver, receipt and evaluate shortcuts below.
            OrderListActivity.start(requireContext(), 0, 0)
        }
        rlWaitPay?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            OrderListActivity.start(requireContext(), 0, 1)
        }
        rlWaitDeliver?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            OrderListActivity.start(requireContext(), 0, 2)
        }
        rlWaitReceipt?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            OrderListActivity.start(requireContext(), 0, 3)
        }
        rlWaitEvaluate?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            OrderListActivity.start(requireContext(), 0, 4)
        }
        rlAfterSales?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            AfterSalesActivity.start(requireContext())
        }
        // The popup shows the label's own text, which setUserView fills from agentArea.
        tvCity?.clickDelay {
            if (!ConfigLoader.dataStoreConfig.isLoginTo())return@clickDelay
            showRulePop(it, tvCity?.text.toString())
        }
        ivSurvey?.clickDelay {
            startSurvey()
        }
    }

    /**
     * 问卷调查：打开会员模板里的问卷
     */
    private fun startSurvey() {
        // Returns silently if no member template has arrived yet or it has no surveyQuestionId.
        val surveyQuestionId = personViewModel.memberTemplateLiveData.value?.surveyQuestionId ?: return
        QuestionnaireSurveyActivity.start(requireContext(), surveyQuestionId)
    }

    /**
     * Reloads each time the page comes back to the front, so counts changed on other screens are
     * shown again.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * A fragment switched with hide/show does not get onResume, so becoming visible again also
     * triggers a reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            getData()
        }
    }

    /**
     * Logged in, it starts four requests whose results come back through the observers in
     * initData. Logged out, the header is reset at once through setUserView(null), with no request
     * made.
     */
    private fun getData() {
        if (ConfigLoader.dataStoreConfig.isLogin()) {
            log("用户已登陆，开始调用接口")
            personViewModel.getUserData()
            personViewModel.getUserAccountInfo()
            personViewModel.getMemberData()
            personViewModel.checkMemberGradeUp()
        } else {
            log("用户未登陆，界面重置")
            setUserView(null)
        }
    }

    /**
     * Banners and the first recommendation page load once here; later loads come from refresh and
     * load-more. Observers use the fragment as lifecycle owner, so updates stop when it is
     * destroyed.
     */
    override fun initData() {
        super.initData()

        personViewModel.getBannerList()
        personViewModel.getRecommendList()

        personViewModel.apply {

            onCreate(this@PersonFragment)
            //个人页面信息
            memberTemplateLiveData.observe(this@PersonFragment) {
                // Each data observer ends both refresh and load-more, so whichever response
                // arrives stops the spinner.
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.finishLoadMore()
                setUserView(it)
            }

            userAccountInfoBean.observe(this@PersonFragment) {
                // A null bean or null field falls back to "0.00" before stripTrailing2 formats it.
                tvEquityValue?.text = (it?.equity ?: "0.00").stripTrailing2()
                tvIntegral?.text = (it?.balance ?: "0.00").stripTrailing2()
            }

            //个人页面顶部banner
            bannerList.observe(this@PersonFragment){
                // Only a non-null empty list hides the banner; a null list leaves it visible and
                // null is passed to setDatas.
                if (it?.isEmpty() == true) {
                    personalBanner?.visibility = View.GONE
                } else {
                    personalBanner?.visibility = View.VISIBLE
                }
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.finishLoadMore()
                personalBanner?.setDatas(it)
            }

            //个性推荐
            recommendData.observe(this@PersonFragment) {
                // Page 1 replaces the list, and any other page appends. A page of fewer than 20
                // items, or null, ends load-more: 20 items move pageIndex from 1 to 2, while 12
                // items stop paging.
                showLoadingUI(false)
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.finishLoadMore()
                if (pageIndex == 1){
                    personGoodsListAdapter.setList(it)
                } else {
                    it?.let { personGoodsListAdapter.addData(it) }
                }
                it?.let { it1 ->
                    if (it1.size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        pageIndex++
                    }
                } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            //注销冷静期中：取说明后打开撤销注销页
            cancelRemoveAccount.observe(this@PersonFragment) {
                // The end time is recorded before getRules is called, so if the same non-empty
                // value is emitted again on a later resume, the revoke page is not opened a second
                // time.
                if (!TextUtils.isEmpty(it) && it != shownRemoveEndTime) {
                    shownRemoveEndTime = it
                    getRules()
                }
            }
            cancelAccountTimeDownRuleStr.observe(this@PersonFragment) {
                // Starts the revoke page whenever rules arrive; getRules is only called from the
                // observer above.
                CancelAccountTimeDownActivity.start(requireContext(), it?.content)
            }

            // Only an explicit false shows the contact dialog; a null resultCheck or a null
            // checkMsg shows nothing.
            checkMemberGradeBean.observe(this@PersonFragment) {
                it?.apply {
                    if (resultCheck == false) {
                        checkMsg?.let { str -> showContactServer(str) }
                    }
                }
            }
        }
    }

    /**
     * 问卷入口弹窗，点图片进入问卷
     */
    private fun showSurveyDialog(pic: String?) {
        // Tapping the picture closes the dialog first and then opens the survey through
        // startSurvey, which reads the id from the cached template.
        showCenterDialog(requireActivity(), R.layout.dialog_home_tip, 0.86f) { dialog, root ->
            root.findViewById<ImageView>(R.id.shape_image).apply { loadImage(pic) }.clickDelay {
                dialog.dismiss()
                startSurvey()
            }
            root.findViewById<View>(R.id.iv_close).clickDelay { dialog.dismiss() }
        }
    }

    /**
     * The local bindView helper finds a view by id in the dialog root and passes it together with
     * the dialog to the given block, so each button can dismiss the dialog it belongs to.
     */
    private fun showContactServer(checkMsg: String) {
        showCenterDialog(
            requireActivity(),
            R.layout.dialog_contact_server,
            0.8f,
            false,
            false
        ) { dialog, root ->
            fun bindView(id: Int, body: (Dialog, View) -> Unit) = body(dialog, root.findViewById(id))
            bindView(R.id.tv_cancel) { vego, view ->
                view.clickDelay {
                    vego.dismiss()
                }
            }

            bindView(R.id.tv_contact) { vego, view ->
                view.clickDelay {
                    ContactServiceActivity.start(requireContext(), null, 0, 1)
                    vego.dismiss()
                }
            }

            // Assumes tv_content in the layout is a TextView; the cast fails otherwise.
            bindView(R.id.tv_content) {vego,view->
                (view as TextView).text = checkMsg
            }
        }
    }

    /**
     * A non-null template fills the whole header; null clears it back to zeros and hidden badges.
     * The ?: branch runs only for null, because apply returns the bean itself.
     */
    private fun setUserView(memberTemplateBean: MemberTemplateBean?) {
        personViewModel.showLoadingUI(false)
        log("有用户信息：${memberTemplateBean != null}")
        log("是否登录：${ConfigLoader.dataStoreConfig.isLogin()}")
        log("----------------------------------------------")
        memberTemplateBean?.apply {
            tvUserAccountName?.text = "用户名:${memberName}"
            tvUserAccountName?.visibility = View.VISIBLE
            tvUserId?.visibility = View.VISIBLE
            tvUserId?.text = "ID:${memberId}"
            headImage?.loadAvatar(memberAvatar)
            // The rank badge is shown only when a rank avatar URL is present.
            if (TextUtils.isEmpty(memberOrderRankAvatar)) {
                ivRank?.visibility = View.GONE
            } else {
                ivRank?.visibility = View.VISIBLE
                ivRank?.loadSimpleImage(memberOrderRankAvatar)
            }
            // Hidden only when memberGrade is exactly 0; a null grade still shows the icon.
            ivUserLevelIcon?.run {
                visibility =
                    if (memberGrade != null && memberGrade == 0)
                        View.GONE else View.VISIBLE
            }
            ivUserLevelIcon?.load(memberGradePic)
            tvFollowNumber?.text = "${followStoreNum}"
            tvCollectNumber?.text = "${followProductNum}"
            tvTicketNumber?.text = "${couponNum}"
            tvHistoryNumber?.text = "${lookLogNum}"
            tvLoginText?.isVisible = false
            // Same rule as the level icon: hidden only when memberAgent is exactly 0.
            ivUpgrades?.run {
                visibility =
                    if (memberAgent != null && memberAgent == 0)
                        View.GONE else View.VISIBLE
            }
            ivUpgrades?.load(memberAgentPic)
            // 问卷入口：1 弹窗，2 小图
            ivSurvey?.isVisible = surveyQuestionShowType == 2 && !TextUtils.isEmpty(surveyQuestionEnterPic)
            // Show type 2 puts a small icon in the header, but only when a picture URL exists.
            if (ivSurvey?.isVisible == true) ivSurvey?.loadImage(surveyQuestionEnterPic)
            // Show type 1 opens a dialog, at most once for each distinct surveyQuestionId, because
            // shownSurveyId is updated before the dialog opens.
            if (surveyQuestionShowType == 1 && !TextUtils.isEmpty(surveyQuestionEnterPic) && surveyQuestionId != shownSurveyId) {
                shownSurveyId = surveyQuestionId
                showSurveyDialog(surveyQuestionEnterPic)
            }
            // A null agentArea hides the label; an empty string keeps it visible with no text.
            tvCity?.run {
                agentArea?.let {
                    visibility = View.VISIBLE
                    text = it
                } ?: let { visibility = View.GONE }
            }
            // Zero counts use INVISIBLE rather than GONE, so each badge keeps its space and the
            // shortcut row does not shift.
            if (toPaidOrder != 0) {
                tvWaitPayNum?.visibility = View.VISIBLE
                tvWaitPayNum?.text = "$toPaidOrder"
            } else {
                tvWaitPayNum?.visibility = View.INVISIBLE
            }
            if (toDeliverOrder != 0) {
                tvWaitDeliverNum?.visibility = View.VISIBLE
                tvWaitDeliverNum?.text = "$toDeliverOrder"
            } else {
                tvWaitDeliverNum?.visibility = View.INVISIBLE
            }
            if (toReceivedOrder != 0) {
                tvWaitReceiptNum?.visibility = View.VISIBLE
                tvWaitReceiptNum?.text = "$toReceivedOrder"
            } else {
                tvWaitReceiptNum?.visibility = View.INVISIBLE
            }
            if (toEvaluateOrder != 0) {
                tvWaitEvaluateNum?.visibility = View.VISIBLE
                tvWaitEvaluateNum?.text = "$toEvaluateOrder"
            } else {
                tvWaitEvaluateNum?.visibility = View.INVISIBLE
            }
            if (afterSaleNum != 0) {
                tvAfterSalesNum?.visibility = View.VISIBLE
                tvAfterSalesNum?.text = "$afterSaleNum"
            } else {
                tvAfterSalesNum?.visibility = View.INVISIBLE
            }

            if (msgNum != 0) {
                viewBinding.tvMsgNum.visibility = View.VISIBLE
                viewBinding.tvMsgNum.text = "$msgNum"
            } else {
                viewBinding.tvMsgNum.visibility = View.INVISIBLE
            }

            // The unread customer-service count is set before setList, so the rebuilt service
            // items bind with it.
            commonServiceAdapter.msgNum = kefuMsgNum

            // Five flags shape the service list. For example, teamNum 3, an empty invitationCode
            // and a null memberGrade give true, false, true, followed by the cash coupon flag
            // (null counts as false) and showDonate == 1.
            commonServiceAdapter.setList(
                personViewModel.getCommonServiceList(
                    (teamNum != null && teamNum != 0),
                    TextUtils.isEmpty(invitationCode).not(),
                    (memberGrade == null || memberGrade != 0),
                    existCashCoupon ?: false,
                    showDonate == 1
                )
            )
        }
            ?: let {
                // Logged-out reset: hides identity views, zeroes counters, shows the login prompt
                // and rebuilds the service list with every flag false.
                log("界面数据开始重置")
                tvUserAccountName?.text = ""
                tvUserAccountName?.visibility = View.GONE
                ivUpgrades?.visibility = View.GONE
                tvUserId?.visibility = View.GONE
                tvCity?.visibility = View.GONE
                viewBinding.tvMsgNum.visibility = View.GONE
                tvCity?.visibility = View.GONE
                ivUserLevelIcon?.visibility = View.GONE
                headImage?.load(R.drawable.ic_default_avatar)
                ivRank?.visibility = View.GONE
                ivSurvey?.visibility = View.GONE
                tvEquityValue?.text = "0.00"
                tvIntegral?.text = "0"
                tvFollowNumber?.text = "0"
                tvCollectNumber?.text = "0"
                tvTicketNumber?.text = "0"
                tvHistoryNumber?.text = "0"
                tvLoginText?.isVisible = true
                tvWaitPayNum?.visibility = View.INVISIBLE
                tvWaitDeliverNum?.visibility = View.INVISIBLE
                tvWaitReceiptNum?.visibility = View.INVISIBLE
                tvWaitEvaluateNum?.visibility = View.INVISIBLE
                tvAfterSalesNum?.visibility = View.INVISIBLE
                // The unread count is cleared before the list is rebuilt, so no stale badge
                // survives the logout.
                commonServiceAdapter.msgNum = 0
                commonServiceAdapter.notifyItemChanged(5, 0)
                commonServiceAdapter.setList(
                    personViewModel.getCommonServiceList(false, false, false, false, false)
                )
            }
    }

    /**
     * The adapter starts with no data; items come later through setDatas in the bannerList
     * observer.
     */
    private fun initBanner() {
        val adapter: BannerImageAdapter<BannerListBean> =
            object : BannerImageAdapter<BannerListBean>(null) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerListBean,
                    position: Int,
                    size: Int
                ) {
                    personalBanner?.apply {
                        holder.imageView.loadImage(data.picUrl)
                    }
                }
            }
        personalBanner?.apply {
            setAdapter(adapter)
            // Ties the banner to the fragment's lifecycle instead of leaving it running on its
            // own.
            addBannerLifecycleObserver(this@PersonFragment)
            // Routing order: a non-null routerType goes to clickPersonBanner; otherwise an empty
            // androidPageIndex opens picFullPathPageIndex in a web view, and a non-empty one is
            // started as a class name.
            setOnBannerListener { data, position ->
                if (data !is BannerListBean) return@setOnBannerListener
                if (!ConfigLoader.dataStoreConfig.isLoginTo()) return@setOnBannerListener
                data.routerType?.let {
                    clickPersonBanner(data)
                } ?: run {
                    if (TextUtils.isEmpty(data.androidPageIndex)) {
                        NormalWebViewActivity.start(requireContext(), data.picFullPathPageIndex)
                    } else {
                        startActivity(data.androidPageIndex)
                    }
                }
            }

        }
    }

    /**
     * Types that carry a payload parse routerData as JSON into PersonBannerInfo and do nothing
     * when routerData is null; rank, point, spell_group, ladder_group and voucher_center need no
     * payload. Unknown types are ignored.
     */
    private fun clickPersonBanner(data: BannerListBean) {
        when (data.routerType) {
            "goods" -> {
                data.routerData?.let { routerData ->
                    val info = GsonUtils.fromJson(
                        routerData,
                        PersonBannerInfo::class.java
                    )
                    // The parsed id is converted to Long for the detail page; a missing id opens
                    // nothing.
                    info.defaultProductId?.let { id ->
                        GoodsDetailActivity.start(requireContext(), id.toLong())
                    }
                }
            }

            "url" -> {
                data.routerData?.let { routerData ->
                    val info = GsonUtils.fromJson(
                        routerData,
                        PersonBannerInfo::class.java
                    )
                    NormalWebViewActivity.start(requireContext(), info.link_value)
                }
            }

            "rank" -> {
                start(RankListActivity::class.java)
            }

            "topic" -> {
                data.routerData?.let { routerData ->
                    val info = GsonUtils.fromJson(
                        routerData,
                        PersonBannerInfo::class.java
                    )
                    // The topic named 红包专区 goes to the red packet page; any other topic opens its
                    // special page by decoId.
                    if ("红包专区" == info.name) {
                        start(RedPacketActivity::class.java)
                    } else {
                        SpecialPageActivity.start(requireContext(), info.decoId.toString(), "topic");
                    }
                }
            }

            "keyword" -> {
                data.routerData?.let { routerData ->
                    val info = GsonUtils.fromJson(
                        routerData,
                        PersonBannerInfo::class.java
                    )
                    // Keyword and category banners both open CategoryChildActivity, differing only
                    // in the extra they put in the intent.
                    val intent = Intent().apply {
                        putExtra("keyword", info.link_value)
                    }
                    start(CategoryChildActivity::class.java, intent)
                }
            }

            "category" -> {
                data.routerData?.let { routerData ->
                    val info = GsonUtils.fromJson(
                        routerData,
                        PersonBannerInfo::class.java
                    )
                    val intent = Intent().apply {
                        putExtra("categoryId", info.categoryId)
                    }
                    start(CategoryChildActivity::class.java, intent)
                }
            }

            "seckill" -> {
                data.routerData?.let { routerData ->
                    val info = GsonUtils.fromJson(
                        routerData,
                        PersonBannerInfo::class.java
                    )
                    // Opens the flash sale page with seckillId from the payload.
                    SnapUpGoodsActivity.start(requireContext(), info.seckillId)
                }
            }

            "point" -> {
                start(IntegralGoodsListActivity::class.java)
            }

            "spell_group" -> {
                start(GroupBuyActivity::class.java)
            }

            "ladder_group" -> {
                start(LadderBuyActivity::class.java)
            }

            "voucher_center" -> {
                CouponCentreActivity.start(requireContext())
            }
        }
    }

    /**
     * Parses "className,id": for "com.example.FooActivity,123" it starts that class with secKillId
     * "123", and with no comma secKillId is null. The banner caller passes only non-empty strings,
     * and the inner startActivity(Intent) call is the Fragment overload, not this one.
     */
    private fun startActivity(str: String?) {
        val start = str?.split(",")
        if (start.isNullOrEmpty()) return
        val className = start[0]
        val productId: String? = if (start.size > 1) {
            start[1]
        } else null
        // The literal class name "null" is skipped.
        if ("null" != className) {
            val `in` = Intent()
            `in`.setClassName(requireContext(), className)
            `in`.putExtra("secKillId", productId)
            startActivity(`in`)
        }
    }

    private fun getColor(transitionRatio: Float) =  ArgbEvaluator().evaluate(transitionRatio, Color.WHITE, Color.BLACK) as Int

    /**
     * A getter, so each access builds a new decoration; here it is read only once, in initView. It
     * sets 10 of vertical spacing, includes the edges and applies to full-span items too.
     */
    private val staggeredGridLayoutManagerDivider: RecyclerView.ItemDecoration
        get() = XStaggeredGridBuilder(requireContext())
            .setVLineSpacing(10F)
            .setIncludeEdge(true)
            .setIgnoreFullSpan(false)
            .build()

    /**
     * Places the popup below the anchor with its right edge shifted by widthDiff (25dp by
     * default). For example, view.right 900, content width 400 and widthDiff 75px give x = 575.
     */
    internal fun showRulePop(view: View, str: String, widthDiff: Int = DensityUtil.dip2px(requireContext(), 25f)) {
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        @SuppressLint("InflateParams")
        val pop: View = layoutInflater.inflate(R.layout.pop_rule_info, null)
        val tv: TextView =  pop.findViewById(R.id.tvContent)
        tv.text = str
        // Measures with UNSPECIFIED specs to get the natural content width before the window
        // exists, because the x position needs it.
        pop.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val width = pop.measuredWidth //获取弹窗内容的测量宽度
        val dy = DensityUtil.dip2px(requireContext(), 8f)
        val pw = PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pw.isOutsideTouchable = true
        // y is the anchor's window top plus its height minus 8dp, so the popup starts 8dp above
        // the anchor's bottom edge.
        pw.showAtLocation(view, Gravity.NO_GRAVITY, view.right - width + widthDiff , (location[1] + view.height - dy))
    }
}
