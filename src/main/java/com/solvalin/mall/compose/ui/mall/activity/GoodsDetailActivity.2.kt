package com.solvalin.mall.compose.ui.mall.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.sysavan.library.core.ui.activity.CommonActivity
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.main.adapter.GoodsBannerAdapter
import com.solvalin.mall.compose.ui.main.adapter.GoodsLabelAdapter1
import com.solvalin.mall.compose.ui.mall.adapter.AddressAdapter
import com.solvalin.mall.compose.ui.mall.adapter.DialogGoodsDetailActivityAdapter
import com.solvalin.mall.compose.ui.mall.adapter.DialogGroupListAdapter
import com.solvalin.mall.compose.ui.mall.adapter.FlowCouponListAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsCommentAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsCouponAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsDetailActivityAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsRecommendAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsServiceAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsSkuAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GroupListAdapter
import com.solvalin.mall.compose.ui.mall.adapter.LadderGroupLevelAdapter
import com.solvalin.mall.compose.ui.mall.adapter.ServiceLabelAdapter
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding
import com.solvalin.mall.http.resp.GroupListBean
import com.solvalin.mall.http.resp.UserInfoBean
import com.luck.picture.lib.utils.DensityUtil
import kotlin.math.abs

/**
 * Goods detail screen. Everything scrolls in one list, rcvImg, and the product header is inflated
 * separately and attached as that list's header, so header views live in the fields below rather
 * than in viewBinding.
 */
class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {

    private var clCoupon: ConstraintLayout? = null
    private var clGoodsTile: ConstraintLayout? = null
    private var clGroup: ConstraintLayout? = null
    private var clGroupTop: ConstraintLayout? = null
    private var clImage: View? = null
    private var clInStore: ConstraintLayout? = null
    private var clLadderGroupTop: ConstraintLayout? = null
    private var clService: ConstraintLayout? = null
    private var clSnapUpTop: ConstraintLayout? = null
    private var includeGoodsActivity: View? = null
    var includeGoodsComment: View? = null
    /**
     * While true, scroll events are dropped completely. They are not added to scrollYValue and do
     * not move the tab bar or the checked tab.
     */
    private var isClick = false
    private var ladderTopProgressBar: ProgressBar? = null
    var llRecommend: View? = null
    private var rcvActivityList: RecyclerView? = null
    private var rcvLabel: RecyclerView? = null
    private var rcvLadderLevel: RecyclerView? = null
    private var rlLadderLevel: View? = null
    private var rlSalesRank: View? = null

    /**
     * Running vertical offset built by summing each scroll event's oldScrollY, not read back from
     * the list. It starts at zero, so it is only meaningful if every step since the first layout
     * is counted.
     */
    private var scrollYValue = 0

    private var shapeStoreAvatar: ShapeableImageView? = null
    private var topImgViewpager: ViewPager2? = null
    private var tvAddress: TextView? = null
    private var tvAttitudeStatus: TextView? = null
    private var tvAttitudeValue: TextView? = null
    private var tvCommentNum: TextView? = null
    private var tvContactService1: TextView? = null
    private var tvDeposit: TextView? = null
    private var tvDescriptionStatus: TextView? = null
    private var tvDescriptionValue: TextView? = null
    private var tvExpressPrice: TextView? = null
    private var tvFollow: TextView? = null
    private var tvFollowNum: TextView? = null
    var tvGoodsDetail: TextView? = null
    var tvGoodsName: TextView? = null
    private var tvGoodsPrice: TextView? = null
    private var tvGoodsSku: TextView? = null
    private var tvGroupBuyPrice: TextView? = null
    private var tvGroupCount: TextView? = null
    private var tvGroupLeaderOffset: TextView? = null
    var tvGroupLimitTime: TextView? = null
    private var tvGroupSalesNum: TextView? = null
    private var tvGroupScale: TextView? = null
    private var tvInStore1: TextView? = null
    private var tvIntegralTitle: TextView? = null
    var tvLadderEndTime: TextView? = null
    private var tvLadderOrgPrice: TextView? = null
    private var tvLadderPrice: TextView? = null
    private var tvMarketPrice: TextView? = null
    private var tvMoreComment: TextView? = null
    private var tvMoreGroup: TextView? = null
    private var tvNoneComment: TextView? = null
    private var tvPageCount: TextView? = null
    private var tvSalesNum: TextView? = null
    private var tvSalesRank: TextView? = null
    private var tvSalesRankTitle: TextView? = null
    var tvSnapUpLimitTime: TextView? = null
    private var tvSnapUpMarkPrice: TextView? = null
    private var tvSnapUpPrice: TextView? = null
    private var tvSpeedStatus: TextView? = null
    private var tvSpeedValue: TextView? = null
    private var tvStoreName: TextView? = null
    private var tvStoreType: TextView? = null
    private var tvViewNum: TextView? = null

    private fun showGroupInfoDialog(data: GroupListBean) {
        showCenterDialog(
            this,
            R.layout.dialog_group_info,
            widthRatio = 0.87f,
            function = GroupInfoDialogFunction(data, this)
        )
    }

    /**
     * Each adapter is created on first use and kept for the activity's lifetime, so every list or
     * dialog that reads one shares the same instance.
     */
    private val flowCouponListAdapter by lazy { FlowCouponListAdapter() }
    private val goodsCommentAdapter by lazy { GoodsCommentAdapter() }
    private val goodsRecommendAdapter by lazy { GoodsRecommendAdapter() }

    private val addressAdapter by lazy { AddressAdapter() }


    private val goodsLabelAdapter by lazy { GoodsLabelAdapter1() }

    private val groupListAdapter by lazy { GroupListAdapter() }
    val dialogGroupListAdapter by lazy { DialogGroupListAdapter() }

    private val ladderGroupLevelAdapter by lazy { LadderGroupLevelAdapter() }

    private val goodsBannerAdapter by lazy { GoodsBannerAdapter() }

    private val skuAdapter by lazy { GoodsSkuAdapter() }

    private val serviceLabelAdapter by lazy { ServiceLabelAdapter() }
    private val goodsServiceAdapter by lazy { GoodsServiceAdapter() }

    private val goodsCouponAdapter by lazy { GoodsCouponAdapter() }

    private val goodsDetailActivityAdapter by lazy { GoodsDetailActivityAdapter() }
    private val dialogGoodsDetailActivityAdapter by lazy { DialogGoodsDetailActivityAdapter() }

    private fun showGoodsDetailActivityDialog(data: List<String>) {
        showBottomDialog(R.layout.dialog_goods_activity) { dialog, view ->
            val ivClose = view.findViewById<View>(R.id.ivClose)
            // ignore repeated taps within 500 ms
            var lastClickTime = 0L
            ivClose.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - lastClickTime >= 500) {
                    lastClickTime = now
                    dialog.dismiss()
                }
            }
            val rcvList = view.findViewById<RecyclerView>(R.id.rcvList)
            // This adapter is a single lazy instance, so every opening of the dialog replaces its
            // list with the latest data.
            dialogGoodsDetailActivityAdapter.setList(data)
            rcvList.adapter = dialogGoodsDetailActivityAdapter
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Jzvd.setVideoImageDisplayType(3)
        // Must run before the scroll listener is set, because the listener reads topImgViewpager,
        // llRecommend and includeGoodsComment, which are only assigned here.
        initHeaderViewId()

        viewBinding.rcvImg.adapter = goodsImgAdapter

        viewBinding.rcvImg.setOnScrollChangeListener { _, _, _, _, oldScrollY ->
            if (isClick) {
                return@setOnScrollChangeListener
            }
            // Steps that arrive while isClick is set are lost from this total. abs below makes the
            // thresholds work whatever sign the summed steps carry.
            scrollYValue += oldScrollY
            val bottom = viewBinding.rlTitle1.bottom
            val absoluteValue = abs(scrollYValue)
            // fade the tab bar in until the title bar has been scrolled past
            when {
                // abs is never negative here, so this branch means the list is back at its
                // starting offset.
                absoluteValue <= 0 -> {
                    viewBinding.rbTab.alpha = 0f
                    viewBinding.rbTab.visibility = View.GONE
                }

                // Same as 1..bottom-1. For example, bottom = 200 and offset 50 give alpha 0.25.
                // Offsets of bottom or more go to full opacity. If bottom is 1 or less the range
                // is empty, so any movement shows the bar fully.
                absoluteValue in (bottom - 1) downTo 1 -> {
                    viewBinding.rbTab.visibility = View.VISIBLE


                    viewBinding.rbTab.alpha = absoluteValue.toFloat() / bottom
                }

                else -> {
                    viewBinding.rbTab.visibility = View.VISIBLE
                    viewBinding.rbTab.alpha = 1f
                }
            }

            // Once the offset passes the banner's bottom, every player is released. With no banner
            // the limit is 0, so any movement releases them.
            if (absoluteValue > (topImgViewpager?.bottom ?: 0)) {
                JzvdStd.releaseAllVideos()

            }
            // check the tab of the section in view; the recommend tab is skipped while its section is hidden
            val llRecommend = llRecommend
            // The checks run from the deepest section upward, and the first threshold passed
            // decides the tab. Reordering them would let a higher section's tab win while a lower
            // one is in view.
            if (llRecommend != null && llRecommend.visibility != View.VISIBLE) {
                when {
                    absoluteValue > getBottom(llRecommend, bottom) -> {
                        viewBinding.rbDetail.isChecked = true
                    }

                    absoluteValue > getTop(includeGoodsComment, bottom) -> {
                        viewBinding.rbComment.isChecked = true
                    }

                    else -> {
                        viewBinding.rbGoods.isChecked = true
                    }
                }
            } else {
                when {
                    absoluteValue > getBottom(llRecommend, bottom) -> {
                        viewBinding.rbDetail.isChecked = true
                    }

                    absoluteValue > getTop(llRecommend, bottom) -> {
                        viewBinding.rbRecommend.isChecked = true
                    }

                    absoluteValue > getTop(includeGoodsComment, bottom) -> {
                        viewBinding.rbComment.isChecked = true
                    }

                    else -> {
                        viewBinding.rbGoods.isChecked = true
                    }
                }

            }


        }


        // The share button is shown only when wxShareSwitch is exactly 1. If the user info,
        // template or switch is absent, its visibility is left as the layout sets it.
        val userInfoBean =
            ConfigLoader.dataStoreConfig.userInfoLiveData.value as UserInfoBean?
        val intValue = userInfoBean?.memberTemplateBean?.wxShareSwitch?.toInt()
        if (intValue != null) {
            viewBinding.tvShare.visibility = if (intValue != 1) View.GONE else View.VISIBLE
        }
    }

    private fun initHeaderViewId() {
        val goodsDetailHeaderView =
            layoutInflater.inflate(R.layout.header_goods_detail, null, false)
        topImgViewpager = goodsDetailHeaderView.findViewById(R.id.topImgViewpager)
        clImage = goodsDetailHeaderView.findViewById(R.id.clImage)
        topImgViewpager?.adapter = goodsBannerAdapter
        clGoodsTile = goodsDetailHeaderView.findViewById(R.id.clGoodsTile)
        clSnapUpTop = goodsDetailHeaderView.findViewById(R.id.clSnapUpTop)
        clGroupTop = goodsDetailHeaderView.findViewById(R.id.clGroupTop)
        clLadderGroupTop = goodsDetailHeaderView.findViewById(R.id.clLadderGroupTop)
        clService = goodsDetailHeaderView.findViewById(R.id.clService)
        clCoupon = goodsDetailHeaderView.findViewById(R.id.clCoupon)
        clGroup = goodsDetailHeaderView.findViewById(R.id.clGroup)
        clInStore = goodsDetailHeaderView.findViewById(R.id.clInStore)
        tvPageCount = goodsDetailHeaderView.findViewById(R.id.tvPageCount)
        rlLadderLevel = goodsDetailHeaderView.findViewById(R.id.rlLadderLevel)
        rlSalesRank = goodsDetailHeaderView.findViewById(R.id.rlSalesRank)
        llRecommend = goodsDetailHeaderView.findViewById(R.id.llRecommend)
        includeGoodsActivity = goodsDetailHeaderView.findViewById(R.id.includeGoodsActivity)
        includeGoodsComment = goodsDetailHeaderView.findViewById(R.id.includeGoodsComment)
        rcvLabel = goodsDetailHeaderView.findViewById(R.id.rcvLabel)
        rcvLadderLevel = goodsDetailHeaderView.findViewById(R.id.rcvLadderLevel)
        rcvActivityList = goodsDetailHeaderView.findViewById(R.id.rcvActivityList)
        shapeStoreAvatar = goodsDetailHeaderView.findViewById(R.id.shapeStoreAvatar)
        ladderTopProgressBar = goodsDetailHeaderView.findViewById(R.id.ladderTopProgressBar)

        tvGoodsName = goodsDetailHeaderView.findViewById(R.id.tvGoodsName)
        tvFollow = goodsDetailHeaderView.findViewById(R.id.tvFollow)
        tvGoodsPrice = goodsDetailHeaderView.findViewById(R.id.tvGoodsPrice)
        tvIntegralTitle = goodsDetailHeaderView.findViewById(R.id.tvIntegralTitle)
        tvMarketPrice = goodsDetailHeaderView.findViewById(R.id.tvMarketPrice)
        tvExpressPrice = goodsDetailHeaderView.findViewById(R.id.tvExpressPrice)
        tvViewNum = goodsDetailHeaderView.findViewById(R.id.tvViewNum)
        tvSalesNum = goodsDetailHeaderView.findViewById(R.id.tvSalesNum)
        tvStoreName = goodsDetailHeaderView.findViewById(R.id.tvStoreName)
        tvStoreType = goodsDetailHeaderView.findViewById(R.id.tvStoreType)
        tvFollowNum = goodsDetailHeaderView.findViewById(R.id.tvFollowNum)
        tvSalesRank = goodsDetailHeaderView.findViewById(R.id.tvSalesRank)
        tvSalesRankTitle = goodsDetailHeaderView.findViewById(R.id.tvSalesRankTitle)
        tvNoneComment = goodsDetailHeaderView.findViewById(R.id.tvNoneComment)
        tvCommentNum = goodsDetailHeaderView.findViewById(R.id.tvCommentNum)
        tvAddress = goodsDetailHeaderView.findViewById(R.id.tvAddress)

        tvSnapUpPrice = goodsDetailHeaderView.findViewById(R.id.tvSnapUpPrice)
        tvSnapUpMarkPrice = goodsDetailHeaderView.findViewById(R.id.tvSnapUpMarkPrice)
        tvSnapUpLimitTime = goodsDetailHeaderView.findViewById(R.id.tvSnapUpLimitTime)
        tvGroupBuyPrice = goodsDetailHeaderView.findViewById(R.id.tvGroupBuyPrice)
        tvGroupSalesNum = goodsDetailHeaderView.findViewById(R.id.tvGroupSalesNum)
        tvGroupScale = goodsDetailHeaderView.findViewById(R.id.tvGroupScale)
        tvGroupLeaderOffset = goodsDetailHeaderView.findViewById(R.id.tvGroupLeaderOffset)
        tvGroupLimitTime = goodsDetailHeaderView.findViewById(R.id.tvGroupLimitTime)
        tvGroupCount = goodsDetailHeaderView.findViewById(R.id.tvGroupCount)
        tvDeposit = goodsDetailHeaderView.findViewById(R.id.tvDeposit)
        tvLadderPrice = goodsDetailHeaderView.findViewById(R.id.tvLadderPrice)
        tvLadderOrgPrice = goodsDetailHeaderView.findViewById(R.id.tvLadderOrgPrice)
        tvLadderEndTime = goodsDetailHeaderView.findViewById(R.id.tvLadderEndTime)
        tvGoodsSku = goodsDetailHeaderView.findViewById(R.id.tvGoodsSku)
        tvDescriptionValue = goodsDetailHeaderView.findViewById(R.id.tvDescriptionValue)
        tvAttitudeValue = goodsDetailHeaderView.findViewById(R.id.tvAttitudeValue)
        tvSpeedValue = goodsDetailHeaderView.findViewById(R.id.tvSpeedValue)
        tvDescriptionStatus = goodsDetailHeaderView.findViewById(R.id.tvDescriptionStatus)
        tvAttitudeStatus = goodsDetailHeaderView.findViewById(R.id.tvAttitudeStatus)
        tvSpeedStatus = goodsDetailHeaderView.findViewById(R.id.tvSpeedStatus)
        tvMoreComment = goodsDetailHeaderView.findViewById(R.id.tvMoreComment)
        tvInStore1 = goodsDetailHeaderView.findViewById(R.id.tvInStore1)
        tvContactService1 = goodsDetailHeaderView.findViewById(R.id.tvContactService1)
        tvMoreGroup = goodsDetailHeaderView.findViewById(R.id.tvMoreGroup)
        tvGoodsDetail = goodsDetailHeaderView.findViewById(R.id.tvGoodsDetail)





        // Makes the image area as tall as the screen is wide. For example, on a 1080 px wide
        // screen clImage becomes 1080 px tall.
        clImage?.layoutParams?.height = DensityUtil.getRealScreenWidth(this)
        initRecyclerView(goodsDetailHeaderView)

        initBanner()

        setOnNestedScrollViewListener()
        setListener()
        // The header is attached only after all its views are found and its lists, banner and
        // listeners are set up.
        goodsImgAdapter.setHeaderView(goodsDetailHeaderView)
    }

}
