/*
 * Shows one product's detail page as a single RecyclerView: an inflated header carries the banner,
 * prices, activity blocks, coupons, groups, comments, store and recommendations, and
 * goodsImgAdapter lists the detail images below it. initView builds and wires the header first;
 * initData then fires the view-model requests and observes their LiveData, and each on...Loaded or
 * on...Changed handler fills its part of the header and the bottom bar. The product's
 * promotionType (102, 104, 105 or none), together with goods state 3 and stock, decides which top
 * block, price and buttons appear, both on the page and in the SKU bottom sheet. Views inside
 * dialogs live in nullable fields that are set only while that dialog is built, so updates aimed
 * at them do nothing until it has been shown. groupGoodsState and the shared scopeJob countdown
 * are read and written across several methods.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ext.dp2px
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ext.singleClick
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.manager.permission.PermissionUtils
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.ui.paging.PageRecyclerView
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.request.response.HttpResponseModel
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.main.adapter.GoodsBannerAdapter
import com.solvalin.mall.compose.ui.main.adapter.GoodsLabelAdapter1
import com.solvalin.mall.compose.ui.mall.adapter.AddressAdapter
import com.solvalin.mall.compose.ui.mall.adapter.DialogGoodsDetailActivityAdapter
import com.solvalin.mall.compose.ui.mall.adapter.DialogGroupListAdapter
import com.solvalin.mall.compose.ui.mall.adapter.FlowCouponListAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsCommentAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsCouponAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsDetailActivityAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsImgAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsRecommendAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsServiceAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsSkuAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GroupListAdapter
import com.solvalin.mall.compose.ui.mall.adapter.LadderGroupLevelAdapter
import com.solvalin.mall.compose.ui.mall.adapter.ServiceLabelAdapter
import com.solvalin.mall.compose.ui.order.activity.ConfirmOrderActivity
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.compose.vm.GoodsDetailViewModel
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.matchGoodsImg
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.ext.shareWxImage
import com.solvalin.mall.ext.snapshot
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.CommentItem
import com.solvalin.mall.http.resp.CouponItem
import com.solvalin.mall.http.resp.DefaultProduct
import com.solvalin.mall.http.resp.GoodsDetailActivityBean
import com.solvalin.mall.http.resp.GoodsDetailBean
import com.solvalin.mall.http.resp.GoodsMsgContent
import com.solvalin.mall.http.resp.GroupGoodsDetail
import com.solvalin.mall.http.resp.GroupListBean
import com.solvalin.mall.http.resp.LadderGroupDetailBean
import com.solvalin.mall.http.resp.ProductBean
import com.solvalin.mall.http.resp.RankBean
import com.solvalin.mall.http.resp.RecommendBean
import com.solvalin.mall.http.resp.ServiceLabel
import com.solvalin.mall.http.resp.SnapUpGoodsInfoBean
import com.solvalin.mall.http.resp.Spec
import com.solvalin.mall.http.resp.UserInfoBean
import com.luck.picture.lib.utils.DensityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Extends CommonActivity with ActivityGoodsDetailBinding, whose viewBinding holds the title bar,
 * the tab buttons, the rcvImg list and the bottom buy bar; every other view lives in the header or
 * in a dialog.
 */
class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {

    /**
     * Set to true for 500 ms by scrollTo; while it is set, the rcvImg scroll listener returns at
     * once, so a tab jump does not recompute the tab alpha or re-check a tab from the scroll it
     * caused itself.
     */
    var isClick:Boolean=false

    /**
     * Position of the last tapped row in either group list; it stays -1 until a row is tapped.
     */
    var groupOrderIndex:Int=-1

    //拼团详情   0->立即购买   1撤销拼团   2去邀请   3去支付   4再次开团
    var groupGoodsState:Int=0

    /**
     * Running total of the scroll listener's last argument; its absolute value is compared with
     * header child positions. scrollTo overwrites it with the negated target, so both writers use
     * the same sign convention.
     */
    var scrollYValue:Int=0

    //拼团最大倒计时
    private var scopeJob: Job? = null
    /**
     * The last SKU bottom sheet built by showSkuDialog; dialogAddCart and dialogClickBuy dismiss
     * it after they act.
     */
    private var skuDialog: Dialog? = null
    private var tvContactService1: TextView?=null
    private var tvInStore1: TextView?=null
    /**
     * Read once from the "productId" extra, 0 when absent. start refuses 0, and initData closes
     * the page on 0. NONE mode drops locking, and every read shown here happens on the main
     * thread.
     */
    val productId: Long by lazy(mode = LazyThreadSafetyMode.NONE) {
        intent.getLongExtra("productId", 0)
    }
    /**
     * Recomputed on each read from the latest goodsDetail2 response, so it is null before that
     * response arrives or when the response has no data.
     */
    private val goodsId get() = viewModel.goodsDetail2.value?.data?.goodsId
    /**
     * These header views are found once in initHeaderViewId and are null until then, which is why
     * every use goes through a ?. call.
     */
    private var tvStoreName: TextView? = null
    private var tvStoreType: TextView? = null
    private var tvFollow: TextView? = null
    private var tvFollowNum: TextView? = null
    private var shapeStoreAvatar: ShapeableImageView? = null
    private var clInStore: ConstraintLayout? = null
    private var clService: ConstraintLayout? = null
    private var tvAttitudeValue: TextView? = null
    private var tvSpeedValue: TextView? = null
    private var tvAttitudeStatus: TextView? = null
    private var tvSpeedStatus: TextView? = null
    private var tvDescriptionValue: TextView? = null
    private var tvDescriptionStatus: TextView? = null
    private var tvIntegralTitle: TextView? = null
    private var topImgViewpager: ViewPager2? = null
    private var tvPageCount: TextView? = null
    //阶梯团顶部进度条
    private var ladderTopProgressBar:ProgressBar?=null
    /**
     * Quantity text in the SKU sheet. dialogClickBuy parses this text as the quantity, while the
     * minus and plus buttons copy it into defaultProduct.buyNum.
     */
    private var tvCount: TextView? = null
    //商品活动布局
    private var includeGoodsActivity: View? = null
    private var tvGoodsLabel: TextView? = null     //商品标签
    private var tvGoodsPrice: TextView? = null
    private var tvMarketPrice: TextView? = null
    var tvGoodsName: TextView? = null
    var tvGoodsDetail: TextView? = null
    private var tvSalesNum: TextView? = null
    /**
     * Poster area of the share sheet. A snapshot of it is what gets shared or saved, and
     * onShareBitmapLoaded makes it visible once the QR bitmap arrives.
     */
    var clMain: View? = null
    private var clImage: View? = null
    private var rcvActivityList: RecyclerView? = null
    private var rcvLabel: RecyclerView? = null
    private var tvGroupCount: TextView? = null
    private var tvGroupSalesNum: TextView? = null
    var tvGroupLimitTime: TextView? = null
    private var tvGroupScale: TextView? = null
    private var tvMoreGroup: TextView? = null
    //拼团布局
    private var clGroup: ConstraintLayout? = null
    private var tvAddress: TextView? = null
    private var tvExpressPrice: TextView? = null
    //阶梯团定金
    private var tvDeposit: TextView? = null
    private var clGoodsTile: ConstraintLayout? = null
    private var tvShareWx: View? = null
    private var tvShareWxCircle: View? = null
    var tvShareCreate: TextView? = null

    //sku布局
    private var tvGoodsSku: TextView? = null
    /**
     * Its top, passed through getTop, is the scroll threshold at which the comment tab becomes
     * checked.
     */
    var includeGoodsComment: View? = null
    private var tvCommentNum: TextView? = null
    private var tvNoneComment: TextView? = null
    private var tvMoreComment: TextView? = null
    /**
     * Hidden until a non-empty recommendation list arrives. Its visibility picks which set of tab
     * rules the scroll listener applies, and its top and bottom give the recommend and detail
     * thresholds.
     */
    var llRecommend: View? = null
    /**
     * Belongs to the coupon sheet and is set by showCouponDialog; onCouponsLoaded ends refresh and
     * load-more on it.
     */
    var refreshLayout: SmartRefreshLayout? = null
    private var qrCode: ImageView? = null
    /**
     * Set by showGroupListDialog; onGroupListChanged marks it as having no more data when a page
     * comes back short or null.
     */
    private var groupDialogRefreshLayout: SmartRefreshLayout? = null//拼团提示对话框
    private var rlSalesRank: View? = null
    private var tvSalesRank: TextView? = null
    private var tvSalesRankTitle: TextView? = null
    private var tvViewNum:TextView?=null
    private var clCoupon: ConstraintLayout? = null
    private var clGroupTop: ConstraintLayout? = null
    var tvCountDownTime: TextView? = null
    private var tvSkuAddCart:TextView?=null//加入购物车
    private var tvSkuBuy:TextView?=null//立即购买
    private var llSkuBottom:View?=null
    private var tvSkuGoodsPrice:TextView?=null
    private var tvSkuSelected:TextView?=null
    private var tvSkuBuyState:TextView?=null

    /**
     * This view and the neighbouring tvSku* and llSku* views belong to the SKU sheet.
     * showSkuDialog rebinds them each time it builds a sheet, so the methods that touch them do
     * nothing before the first sheet and afterwards act on the latest one.
     */
    private var llSkuSingleBuy:View?=null

    private var tvSnapUpMarkPrice: TextView? = null

    //团购部分
    private var llSkuGroupBuy:View?=null
    private var tvSkuGroupBuy:TextView?=null
    private var tvSkuGroupBuyAmount:TextView?=null
    private var tvSkuSingleBuy:TextView?=null
    private var tvSkuSingleBuyAmount:TextView?=null
    private var tvSkuIntegralTitle:TextView?=null
    private var shapeSkuImage:ShapeableImageView?=null


    private var clLadderGroupTop:ConstraintLayout?=null
    //阶梯加价-阶梯等级
    private var rlLadderLevel:View?=null
    private var rcvLadderLevel:RecyclerView?=null
    //阶梯团阶梯价格
    private var tvLadderPrice:TextView?=null
    private var tvLadderOrgPrice:TextView?=null
    private var tvLadderGoodsState: TextView? = null          // 阶梯团查看按钮文字显示


    private var clSnapUpTop:ConstraintLayout?=null
    private var tvSnapUpPrice:TextView?=null
    //拼团价格
    private var tvGroupBuyPrice:TextView?=null
    var tvSnapUpLimitTime: TextView? = null
    private var tvGroupLeaderOffset:TextView?=null

    var groupInfoTimeCount:CountDownTimer?=null
    //阶梯团购买购买倒计时
    private var ladderGroupBuyTimeCount: CountDownTimer? = null
    var tvLadderEndTime: TextView? = null

    // 创建 ViewModel 对象
    val viewModel by viewModel<GoodsDetailViewModel>()


    /**
     * Inline single-line coupon strip in the header; tapping any chip opens the full coupon sheet
     * rather than acting on that one chip.
     */
    private val flowCouponListAdapter by lazy {
        FlowCouponListAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                showCouponDialog()
            }
        }
    }


    /**
     * The three thumbnail ids open ImageActivity on the same comment's full image list, starting
     * at index 0, 1 or 2 to match the tapped thumbnail.
     */
    private val goodsCommentAdapter by lazy {
        GoodsCommentAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.image1 -> {
                        ImageActivity.star(
                            this@GoodsDetailActivity,
                            this.getItem(position).images,
                            0,
                            null
                        )
                    }
                    R.id.image2 -> {
                        ImageActivity.star(
                            this@GoodsDetailActivity,
                            this.getItem(position).images,
                            1,
                            null
                        )
                    }
                    R.id.image3 -> {
                        ImageActivity.star(
                            this@GoodsDetailActivity,
                            this.getItem(position).images,
                            2,
                            null
                        )
                    }
                }
            }
        }
    }


    private val goodsRecommendAdapter by lazy {
        GoodsRecommendAdapter()
    }

    private val addressAdapter by lazy {
        AddressAdapter()
    }



    private val goodsLabelAdapter by lazy { GoodsLabelAdapter1() }

    /**
     * Inline group list under the price block, holding at most the first two groups. A row tap
     * records its position and spellTeamId before opening the join dialog, so the order flow that
     * follows uses that team.
     */
    private val groupListAdapter by lazy {
        GroupListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                groupOrderIndex=position
                val item = getItem(position)
                viewModel.spellTeamId = item.spellTeamId
                showGroupInfoDialog(item)
            }
            // Each tick refreshes the same row of the dialog list and the selected group's countdown.
            setOnTimeTick(GroupCountdownUpdater(this@GoodsDetailActivity))
        }
    }

    /**
     * Full, paged group list shown in the group-list dialog. Its click handling matches
     * groupListAdapter, and onDestroy calls its onDestroy.
     */
    val dialogGroupListAdapter by lazy {
        DialogGroupListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                groupOrderIndex=position
                val item = getItem(position)
                viewModel.spellTeamId = item.spellTeamId
                showGroupInfoDialog(item)
            }
            // Only the selected group's countdown in the group info dialog follows the ticks.
            setOnTimeTick(DialogGroupCountdownUpdater(this@GoodsDetailActivity))
        }
    }

    private val ladderGroupLevelAdapter by lazy {
        LadderGroupLevelAdapter()
    }

    private val goodsBannerAdapter by lazy {
        GoodsBannerAdapter()
    }


    /**
     * Spec choices of the SKU sheet. Its skuIds map keeps the chosen value id per spec row across
     * sheets and is seeded only once in showSkuDialog. SkuSelectCallback is given both this
     * adapter and the activity.
     */
    private val skuAdapter by lazy {
        GoodsSkuAdapter().apply {
            setItemClick(SkuSelectCallback(this, this@GoodsDetailActivity))
        }
    }


    /**
     * Compact service tags in the header; any tag opens the service sheet, which shows the same
     * list through goodsServiceAdapter.
     */
    private val serviceLabelAdapter by lazy {
        ServiceLabelAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                showServiceDialog()
            }
        }
    }

    private val goodsServiceAdapter by lazy {
        GoodsServiceAdapter()
    }

    /**
     * Coupon rows of the coupon sheet. Tapping a row flips its description flag and redraws only
     * that row; tv_get_coupon is the only view registered for child clicks.
     */
    private val goodsCouponAdapter by lazy {
        GoodsCouponAdapter().apply {
            addChildClickViewIds(R.id.tv_get_coupon)
            setOnItemClickListener { adapter, view, position ->
                val couponListBean = this.getItem(position)
                couponListBean.isShowDescription = !couponListBean.isShowDescription
                notifyItemChanged(position)
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_get_coupon ->{
                        // A receive request is sent only when isReceive is 1 and isLoginTo()
                        // returns true; any other case ignores the tap. Store id and goods id come
                        // from the latest goodsDetail2 response.
                        if (this.getItem(position).isReceive == 1) {
                            if (!ConfigLoader.dataStoreConfig.isLoginTo()) {
                                return@setOnItemChildClickListener
                            }
                            viewModel.receiveCoupon(
                                couponId = this.getItem(position).couponId,
                                storeId = viewModel.goodsDetail2.value?.data?.storeInf?.storeId.toString(),
                                goodsId = viewModel.goodsDetail2.value?.data?.goodsId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Rows without a descriptionList ignore taps; rows with one open a bottom sheet that lists its
     * lines.
     */
    private val goodsDetailActivityAdapter by lazy {
        GoodsDetailActivityAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val descriptionList = getItem(position).descriptionList
                if (descriptionList != null) {
                    showGoodsDetailActivityDialog(descriptionList)
                }
            }
        }
    }

    private val dialogGoodsDetailActivityAdapter by lazy { DialogGoodsDetailActivityAdapter() }

    /**
     * Kept as a field so this exact Observer instance is registered on productBean in initData. It
     * clears the loading UI first, whatever value arrives, and does nothing more for null.
     */
    private val observer =
        Observer<ProductBean> { bean: ProductBean? ->
            viewModel.showLoadingUI(false)
            bean?.let {
                // Assigning defaultProduct notifies its active observers at once, so
                // onDefaultProductLoaded runs before buyNum is reset just below; both the LiveData
                // and bean refer to the same DefaultProduct object.
                viewModel.defaultProduct.value =
                    it.defaultProduct
                // 设置默认
                bean.defaultProduct.buyNum = 1
                tvSkuSelected?.text = "已选规格：${bean.defaultProduct.getSpecValues}"
                val buyNum: Int? =
                    viewModel.defaultProduct.value?.buyNum
                // A quantity of 0 is shown as 1, matching the minimum that the minus button keeps.
                tvCount?.text =
                    if (buyNum == 0) "1" else buyNum.toString()
                shapeSkuImage?.loadImage(bean.defaultProduct.goodsPics[0])
                // Without both promotionType and promotionId the product counts as a plain SKU:
                // stale flash-sale info is cleared and checkSkuPrice's member or retail rule sets
                // the sheet price.
                if (bean.defaultProduct.promotionType == null || bean.defaultProduct.promotionId == null) {
                    viewModel.snapUpGoodsInfoBean.postValue(null)
                    checkSkuPrice(
                        bean.defaultProduct.productPrice,
                        bean.defaultProduct.marketPrice
                    )
                }
                // A null promotion type counts as 0, which hides the label.
                showSkuGoodsLabel(bean.defaultProduct.promotionType ?: 0)
            }
        }

    private val goodsImgAdapter by lazy {
        GoodsImgAdapter()
    }

    /**
     * Style block that getHtml puts into the page head, so images scale to the full width and long
     * words wrap.
     */
    private var css =
        "<style type=\"text/css\"> img {width:100%;height:auto;}body {word-break:break-all;}</style>"

    /**
     * Registered in initBanner and removed in onDestroy. Each page change stops any playing video
     * and updates the counter: with five items, selecting position 2 shows 3/5.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            //释放视频
            JzvdStd.releaseAllVideos()
            tvPageCount?.text = "${position + 1}/${goodsBannerAdapter.itemCount}"
        }

    }

    companion object {
        /**
         * Launches this page for one product; a productId of 0 starts nothing, since initData
         * would close the page for it anyway.
         */
        fun start(context: Context, productId: Long) {
            if (productId == 0L) {
                return
            }
            val starter = Intent(context, GoodsDetailActivity::class.java)
            starter.putExtra("productId", productId)
            context.startActivity(starter)
        }
    }

    /**
     * Opens the group info dialog at 87% of the width and hands the tapped row and this activity
     * to GroupInfoDialogInitializer, which fills its layout.
     */
    private fun showGroupInfoDialog(data: GroupListBean) {
        showCenterDialog(
            this,
            R.layout.dialog_group_info,
            widthPercent = 0.87f,
            listener = GroupInfoDialogInitializer(data, this)
        )
    }

    /**
     * Bottom sheet that lists an activity's description lines; the shared dialog adapter's list is
     * replaced each time a sheet opens.
     */
    private fun showGoodsDetailActivityDialog(data: List<String>) {
        showBottomDialog(R.layout.dialog_goods_activity) { dialog, view ->
            val ivClose = view.findViewById<View>(R.id.ivClose)
            // ignore repeated taps within 500 ms
            var lastClickTime = 0L
            ivClose.setOnClickListener {
                // lastClickTime lives in this sheet's closure, so each new sheet starts with no
                // window and its first close tap always works.
                val now = System.currentTimeMillis()
                if (now - lastClickTime >= 500) {
                    lastClickTime = now
                    dialog.dismiss()
                }
            }
            val rcvList = view.findViewById<RecyclerView>(R.id.rcvList)
            dialogGoodsDetailActivityAdapter.setList(data)
            rcvList.adapter = dialogGoodsDetailActivityAdapter
        }

    }

    /**
     * Builds the header and its listeners before anything else, because the scroll handler reads
     * header views such as llRecommend and topImgViewpager to place its thresholds.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Jzvd.setVideoImageDisplayType(3)
        initHeaderViewId()

        viewBinding.rcvImg.adapter = goodsImgAdapter

        // Keeps a running scroll offset from the listener's last argument and drives three things
        // from its absolute value: the tab bar's alpha, releasing the banner video, and which tab
        // is checked.
        viewBinding.rcvImg.setOnScrollChangeListener { _, _, _, _, oldScrollY ->
            if (isClick) {
                return@setOnScrollChangeListener
            }
            scrollYValue += oldScrollY
            val bottom = viewBinding.rlTitle1.bottom
            val absoluteValue = abs(scrollYValue)
            // fade the tab bar in until the title bar has been scrolled past
            when {
                // absoluteValue is never negative, so this branch is taken only for exactly 0.
                absoluteValue <= 0 -> {
                    viewBinding.rbTab.alpha = 0f
                    viewBinding.rbTab.visibility = View.GONE
                }

                // The progression bottom-1 downTo 1 contains every offset from 1 to bottom-1, so
                // the bar fades in linearly: with bottom 200 and offset 50 the alpha is 0.25.
                absoluteValue in (bottom - 1) downTo 1 -> {
                    viewBinding.rbTab.visibility = View.VISIBLE


                    viewBinding.rbTab.alpha = absoluteValue.toFloat() / bottom
                }

                else -> {
                    // At or past the title bar's bottom the tab bar is fully opaque.
                    viewBinding.rbTab.visibility = View.VISIBLE
                    viewBinding.rbTab.alpha = 1f
                }
            }

            // Past the banner's bottom edge every Jzvd player is released; a missing banner counts
            // as 0, so then any scroll releases them.
            if (absoluteValue > (topImgViewpager?.bottom ?: 0)) {
                JzvdStd.releaseAllVideos()

            }
            // check the tab of the section in view; the recommend tab is skipped while its section is hidden
            val llRecommend = llRecommend
            // Thresholds are tested from the lowest section up, so the first one passed wins. With
            // the title bottom at 150 px and 10 dp as 30 px, a comment section whose top is 1180
            // gives a threshold of 1000, so an offset of 1200 checks the comment tab unless the
            // detail threshold is passed too.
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
                // Here the recommend tab gets its own band, between the recommend section's top
                // and bottom thresholds.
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


        // The share button follows the member template's wxShareSwitch: 1 shows it, any other
        // number hides it, and a missing value leaves the layout's default.
        val userInfoBean =
            ConfigLoader.dataStoreConfig.userInfoLiveData.value
        val intValue = userInfoBean?.memberTemplateBean?.wxShareSwitch?.toInt()
        if (intValue != null) {
            viewBinding.tvShare.visibility = if (intValue != 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Inflates header_goods_detail without a parent, looks up every header view into the fields,
     * then wires adapters and listeners. Attaching the header to goodsImgAdapter comes last, after
     * all views are ready.
     */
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





        // Makes the banner square by setting its height to the real screen width, so a 1080 px
        // wide screen gets a 1080 px tall banner.
        clImage?.layoutParams?.height = DensityUtil.getRealScreenWidth(this)
        initRecyclerView(goodsDetailHeaderView)

        initBanner()

        setOnNestedScrollViewListener()
        setListener()
        // The header becomes the first item of rcvImg, which is why the scroll logic measures
        // positions against header children.
        goodsImgAdapter.setHeaderView(goodsDetailHeaderView)
    }

    /**
     * Gives each header list its layout manager and adapter: flow single-line layouts for coupons,
     * services and labels, linear lists for comments and groups, and a three-column grid for
     * recommendations.
     */
    private fun initRecyclerView(goodsDetailHeaderView: View) {
        val rcvCouponList = goodsDetailHeaderView.findViewById<RecyclerView>(R.id.rcvCouponList)
        rcvCouponList?.layoutManager = FlowSingleLineLayoutManager()
        rcvCouponList?.adapter =
            flowCouponListAdapter
        val rcvCommentList = goodsDetailHeaderView.findViewById<RecyclerView>(R.id.rcvCommentList)
        rcvCommentList.layoutManager = LinearLayoutManager(this)
        rcvCommentList.adapter =
            goodsCommentAdapter
        val rcvRecommendList = goodsDetailHeaderView.findViewById<RecyclerView>(R.id.rcvRecommendList)
        rcvRecommendList.layoutManager =
            GridLayoutManager(this, 3)
        rcvRecommendList.adapter =
            goodsRecommendAdapter
        val rcvServiceList = goodsDetailHeaderView.findViewById<RecyclerView>(R.id.rcvServiceList)
        rcvServiceList.layoutManager = FlowSingleLineLayoutManager()
        rcvServiceList.adapter =
            serviceLabelAdapter
        rcvLabel?.layoutManager = FlowSingleLineLayoutManager()
        rcvLabel?.adapter = goodsLabelAdapter
        val rcvGroupList = goodsDetailHeaderView.findViewById<RecyclerView>(R.id.rcvGroupList)
        rcvGroupList.layoutManager = LinearLayoutManager(this)
        rcvGroupList.adapter = groupListAdapter
    }

    /**
     * Sets the SKU sheet's buy and add-cart buttons for a normally sold product. Only state 3 with
     * stock above 0 gives a red buy button, and add-cart turns orange only when isAddCard is also
     * true; every other case greys both, and the text changes only when stock ran out.
     */
    private fun checkSkuNormalGoodsState(goodsState: Int, stock: Int, isAddCard: Boolean) {
        // The single state button belongs to the group layouts, so it is hidden and the two-button
        // bar is shown.
        tvSkuBuyState?.visibility = View.GONE
        llSkuBottom?.visibility = View.VISIBLE
        if (goodsState == 3) {
            if (stock <= 0) {
                tvSkuBuy?.text = "商品已抢光"
                tvSkuBuy?.setBackgroundResource(R.drawable.shape_999999_0_24_24_0dp)
                tvSkuAddCart?.setBackgroundResource(R.drawable.shape_dddddd_24_0_24_0dp)
            } else {
                tvSkuBuy?.text = "立即购买"
                tvSkuBuy?.setBackgroundResource(R.drawable.shape_f2142e_0_24_0_24dp)
                if (isAddCard) {
                    tvSkuAddCart?.setBackgroundResource(R.drawable.shape_ff851d_24_0_24_0dp)
                } else {
                    tvSkuAddCart?.setBackgroundResource(R.drawable.shape_dddddd_24_0_24_0dp)
                }
            }
        } else {
            tvSkuBuy?.text = "立即购买"
            tvSkuBuy?.setBackgroundResource(R.drawable.shape_999999_0_24_24_0dp)
            tvSkuAddCart?.setBackgroundResource(R.drawable.shape_dddddd_24_0_24_0dp)
        }
    }

    /**
     * Routes the SKU sheet's buttons by promotion type: 104 shares the normal layout with type 0,
     * 102 and 105 have their own, and any other type leaves the buttons as they were.
     */
    private fun checkSkuBottomViewState(goodsType: Int, goodsState: Int, stock: Int, isAddCard: Boolean) {
        when (goodsType) {
            0, 104 -> {
                //普通商品
                checkSkuNormalGoodsState(goodsState, stock, isAddCard)
            }
            102 -> {
                //拼团商品
                checkSkuGroupGoodsState(goodsState, stock)
            }
            105 -> {
                //阶梯拼团商品
                checkSkuLadderGroupGoodsState(goodsState, stock)
            }
        }
    }

    /**
     * The ladder-group sheet button always shows. It reads as a deposit button unless state 3 with
     * no stock turns it into a sold-out notice, and only state 3 with stock gets the orange
     * background.
     */
    private fun checkSkuLadderGroupGoodsState(goodsState: Int, stock: Int) {
        tvLadderGoodsState?.visibility = View.VISIBLE
        if (goodsState == 3) {
            if (stock <= 0) {
                tvLadderGoodsState?.text = "商品已抢光"
                tvLadderGoodsState?.setBackgroundResource(
                    R.drawable.shape_dddddd_23dp
                )
            } else {
                tvLadderGoodsState?.text = "立即付定金"
                tvLadderGoodsState?.setBackgroundResource(
                    R.drawable.shape_fe9920_to_ffb52b_23dp
                )
            }
        } else {
            tvLadderGoodsState?.text = "立即付定金"
            tvLadderGoodsState?.setBackgroundResource(
                R.drawable.shape_dddddd_23dp
            )
        }
    }

    /**
     * These buttons depend on the groupGoodsState field rather than a parameter, so that field
     * must be set before this runs. A goods state other than 3, or stock at or below 0, turns
     * every variant into the grey 已拼光 label.
     */
    private fun checkSkuGroupGoodsState(goodsState: Int, stock: Int) {
        llSkuBottom?.visibility = View.GONE
        // 0 shows both the single-buy and group-buy buttons; 1, 2 and 3 show a single state button
        when (groupGoodsState) {
            0 -> {
                tvSkuBuyState?.visibility = View.GONE
                llSkuSingleBuy?.visibility = View.VISIBLE
                llSkuGroupBuy?.visibility = View.VISIBLE
                if (goodsState == 3) {
                    if (stock <= 0) {
                        tvSkuSingleBuy?.text = "已拼光"
                        tvSkuGroupBuy?.text = "已拼光"
                        llSkuSingleBuy?.setBackgroundResource(
                            R.drawable.shape_dddddd_22_0_0_22dp
                        )
                        llSkuGroupBuy?.setBackgroundResource(
                            R.drawable.shape_c7c7c7_0_22_22_0dp
                        )
                    } else {
                        tvSkuSingleBuy?.text = "单独买"
                        tvSkuGroupBuy?.text = "去开团"
                        llSkuSingleBuy?.setBackgroundResource(
                            R.drawable.shape_ffb2426_to_ed863a_22_0_0_22dp
                        )
                        llSkuGroupBuy?.setBackgroundResource(
                            R.drawable.shape_ff5536_to_f2142e_0_22_22_0dp
                        )
                    }
                } else {
                    tvSkuSingleBuy?.text = "已拼光"
                    tvSkuGroupBuy?.text = "已拼光"
                    llSkuSingleBuy?.setBackgroundResource(
                        R.drawable.shape_dddddd_22_0_0_22dp
                    )
                    llSkuGroupBuy?.setBackgroundResource(
                        R.drawable.shape_c7c7c7_0_22_22_0dp
                    )
                }
            }
            // Mode 1 leaves only a single-buy button, which clickTvSkuBuyState orders at the
            // product price.
            1 -> {
                tvSkuBuyState?.visibility = View.VISIBLE
                llSkuSingleBuy?.visibility = View.GONE
                llSkuGroupBuy?.visibility = View.GONE
                tvSkuBuyState?.text = "单独买"
                if (goodsState == 3) {
                    if (stock <= 0) {
                        tvSkuBuyState?.text = "已拼光"
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_dddddd_23dp
                        )
                    } else {
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_feb228_to_ed8739_23dp
                        )
                    }
                } else {
                    tvSkuBuyState?.text = "已拼光"
                    tvSkuBuyState?.setBackgroundResource(
                        R.drawable.shape_dddddd_23dp
                    )
                }
            }
            // Mode 2 orders at the leader price, or at the group price when no leader price is
            // set.
            2 -> {
                tvSkuBuyState?.visibility = View.VISIBLE
                llSkuSingleBuy?.visibility = View.GONE
                llSkuGroupBuy?.visibility = View.GONE
                tvSkuBuyState?.text = "去开团"
                if (goodsState == 3) {
                    if (stock <= 0) {
                        tvSkuBuyState?.text = "已拼光"
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_dddddd_23dp
                        )
                    } else {
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_ff5536_to_ff5536_23dp
                        )
                    }
                } else {
                    tvSkuBuyState?.text = "已拼光"
                    tvSkuBuyState?.setBackgroundResource(
                        R.drawable.shape_dddddd_23dp
                    )
                }
            }
            // Mode 3 joins an existing group at the group price.
            3 -> {
                tvSkuBuyState?.visibility = View.VISIBLE
                llSkuSingleBuy?.visibility = View.GONE
                llSkuGroupBuy?.visibility = View.GONE
                tvSkuBuyState?.text = "去参团"
                if (goodsState == 3) {
                    if (stock <= 0) {
                        tvSkuBuyState?.text = "已拼光"
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_dddddd_23dp
                        )
                    } else {
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_ff5536_to_ff5536_23dp
                        )
                    }
                } else {
                    tvSkuBuyState?.text = "已拼光"
                    tvSkuBuyState?.setBackgroundResource(
                        R.drawable.shape_dddddd_23dp
                    )
                }
            }
        }
    }

    /**
     * 阶梯团商品单独购买前的确认弹窗
     */
    private val ladderGroup = object {
        // Shows a confirm dialog whose cancel does nothing; confirm runs only when the user agrees
        // to buy without the ladder price.
        fun showDialog(context: FragmentActivity, confirm: () -> Unit) =
            context.showNoticeDialog(content = "单独购买不享受阶梯团价格，确定购买吗？", cancel = {}, confirm = confirm)
    }

    //弹窗依附的页面
    private fun win() = this

    /**
     * Builds the SKU bottom sheet for one product: it rebinds the sheet's view fields, wires every
     * purchase button, sets button states and the price for the promotion type, and fills the spec
     * list. state is the goods state used by add-to-cart; the other checks read goodsDetail2
     * directly.
     */
    fun showSkuDialog(item: DefaultProduct, specs: List<Spec>, state: Int) {
        showBottomDialog(this, R.layout.dialog_sku_layout) { dialog, view ->
            skuDialog = dialog
            // Each view is looked up on this sheet and stored in a field, replacing the one from
            // any earlier sheet.
            tvLadderGoodsState = view.findViewById(R.id.tvLadderGoodsState)
            tvSkuSingleBuy = view.findViewById(R.id.tvSkuSingleBuy)
            tvSkuGroupBuy = view.findViewById(R.id.tvSkuGroupBuy)
            llSkuSingleBuy = view.findViewById(R.id.llSkuSingleBuy)
            llSkuGroupBuy = view.findViewById(R.id.llSkuGroupBuy)
            tvSkuSingleBuyAmount = view.findViewById(R.id.tvSkuSingleBuyAmount)
            tvSkuGroupBuyAmount = view.findViewById(R.id.tvSkuGroupBuyAmount)
            llSkuBottom = view.findViewById(R.id.llSkuBottom)
            tvSkuBuyState = view.findViewById(R.id.tvSkuBuyState)
            tvSkuBuy = view.findViewById(R.id.tv_buy)
            // Normal and flash-sale products go straight to dialogClickBuy; a ladder-group product
            // asks first and then buys alone, passing true.
            tvSkuBuy?.singleClick {
                if (viewModel.defaultProduct.value?.promotionType == 105) {     // 阶梯团  上单独购
                    ladderGroup.showDialog(context = win()) {
                        clickTvSkuSingleBuy(true)
                    }
                } else {                                                        // 其他类型都直接跳单独购
                    clickTvSkuSingleBuy()
                }
            }

            tvSkuAddCart = view.findViewById(R.id.tv_add_cart)
            // Adding goes only through dialogAddCart, which also requires state 3 and stock.
            tvSkuAddCart?.singleClick {
                dialogAddCart(state)                                        // 加入购物车
            }

            tvSkuBuyState?.singleClick {                                    //购买状态按钮
                clickTvSkuBuyState()
            }

            llSkuSingleBuy?.singleClick {                                //单独购买条目
                clickLlSkuSingleBuy()
            }

            llSkuGroupBuy?.singleClick {                                 //团购条目
                clickLlSkuGroupBuy()
            }

            tvLadderGoodsState?.singleClick {                                    //阶梯团查看购买状态按钮
                clickLadderGroupBuy()
            }

            //根据 goodsState    promotionType 规格   判断 【立即"单独"购】和【加入购物车】文字显示及背景色控制 状态
            val promotionType: Int = viewModel.defaultProduct.value?.promotionType
                ?: 0                               //商品活动类型

            val goodsState = viewModel.goodsDetail2.value?.data?.state ?: 0    //商品主状态
            // Runs after the buttons are bound, since the state methods only reach views whose
            // fields are already set.
            checkSkuBottomViewState(
                promotionType,
                goodsState,
                item.productStock,
                item.isAddCart == 1
            )

            tvGoodsLabel = view.findViewById(R.id.tv_goods_label)
            // The label follows the item's own promotion type, while the buttons above follow
            // defaultProduct's.
            showSkuGoodsLabel(item.promotionType ?: 0)

            view.findViewById<View>(R.id.iv_close).setOnClickListener {                    // 关闭弹窗
                dialog.dismiss()
            }

            tvCount = view.findViewById(R.id.tv_count)
            // A quantity of 0 opens as 1.
            tvCount?.text = if (item.buyNum == 0) "1" else item.buyNum.toString()
            view.findViewById<View>(R.id.iv_reduce).setOnClickListener {                       // 减数量
                // The displayed text is the quantity source: 3 becomes 2 here, and 1 stays 1
                // because the count never goes below one. Both item and defaultProduct get the new
                // value.
                val number = tvCount?.text.toString().toInt()
                if (number > 1) {
                    item.buyNum = number - 1
                    viewModel.defaultProduct.value?.buyNum = number - 1
                    tvCount?.text = (number - 1).toString()
                }
            }
            view.findViewById<View>(R.id.iv_add).setOnClickListener {                          // 加数量
                // There is no upper bound here; dialogClickBuy rejects a count above stock at
                // purchase time. Only defaultProduct.buyNum is updated.
                val number = tvCount?.text.toString().toInt() + 1
                viewModel.defaultProduct.value?.buyNum = number

                tvCount?.text = (number).toString()
            }

            shapeSkuImage = view.findViewById(R.id.shape_image)
            tvSkuGoodsPrice = view.findViewById(R.id.tv_goods_price)
            tvSkuIntegralTitle = view.findViewById(R.id.tvSkuIntegralTitle)
            tvSkuSelected = view.findViewById(R.id.tv_sku_selected)

            val rcvSkuList = view.findViewById<RecyclerView>(R.id.rcv_sku_list)
            rcvSkuList.layoutManager = LinearLayoutManager(this@GoodsDetailActivity)

            shapeSkuImage?.loadImage(item.goodsPics[0])


            // The flash-sale price applies only when the item's promotion id is set and non-zero
            // and the loaded flash-sale info is in state 2; otherwise a 104 product falls through
            // to the member or retail price in the last branch.
            if (item.promotionType == 104 && (item.promotionId?.let { it != 0 } == true && viewModel.snapUpGoodsInfoBean.value?.state == 2)) {
                val spikePrice = viewModel.snapUpGoodsInfoBean.value?.seckillPrice
                tvSkuGoodsPrice?.text = ("¥" + spikePrice).getPriceSpannable1(12, 18, 12)                      //秒杀

            } else if (item.promotionType == 102) {       //拼团
                val groupGoods = viewModel.groupGoodsDetail.value
                if (groupGoods != null) {     //拼团
                    // A leader price of exactly "0.00" means none, so the group price is used
                    // instead: leader 0.00 and group 39.90 puts 39.90 on the group button.
                    val leaderPrice = if (groupGoods.leaderPrice != "0.00") {
                        groupGoods.leaderPrice
                    } else groupGoods.spellPrice
                    setSkuDialogPrice(groupGoods.productPrice, leaderPrice, groupGoods.spellPrice)
                    tvSkuSingleBuyAmount?.text = "¥" + groupGoods.productPrice
                    tvSkuGroupBuyAmount?.text = "¥" + leaderPrice
                }
            } else if (item.promotionType == 105) {       //阶梯团显示预约价格
                // Ladder-group products show the advance deposit as their price.
                val amount = viewModel.ladderGroupDetailData.value?.advanceDeposit
                tvSkuGoodsPrice?.text = ("¥" + amount).getPriceSpannable1(12, 18, 12)                      //阶梯团
            } else checkSkuPrice(item.productPrice, item.marketPrice)
            tvSkuSelected?.text = "已选规格：${item.getSpecValues}"

            // Seeds the chosen value ids only while the map is empty, so a later sheet keeps what
            // the user picked. For ids "11,25" the map gets 0 to 11 and 1 to 25, one entry per
            // spec row in order.
            if (skuAdapter.skuIds.isEmpty()) {
                if (!TextUtils.isEmpty(item.getSpecValueIds)) {
                    val specValueIds = item.getSpecValueIds.split(",")
                    for ((index, value) in specValueIds.withIndex()) {
                        skuAdapter.skuIds.put(index, value)
                    }
                }
            }
            // With no specs the list gets no adapter and stays empty.
            if (specs.isNotEmpty()) {
                skuAdapter.setList(specs)
                rcvSkuList.adapter = skuAdapter
            }

        }
    }


    /**
     * 点击 阶梯团 参与拼团
     */
    fun clickLadderGroupBuy() {
        //阶梯拼团详情 获取
        val groupDetail = viewModel.ladderGroupDetailData.value
        // Without ladder detail nothing happens. The deposit is the price sent, and the order is
        // not a solo purchase.
        groupDetail?.let { goodsCheck(it.productId.toString(), it.advanceDeposit.toString(), false) }
    }

    /**
     * 点击 订单按钮
     */
    fun clickTvSkuBuyState() {
        // Orders according to groupGoodsState; 0 and 4 match no branch, and
        // checkSkuGroupGoodsState hides this button in mode 0 anyway. A missing price is sent as
        // "0".
        val groupDetail = viewModel.groupGoodsDetail.value
        if (groupDetail != null) {
            when (groupGoodsState) {
                1 -> {     //1撤销拼团 -> 单独购买
                    goodsCheck(groupDetail.productId.toString(), groupDetail.productPrice ?: "0", true)
                }
                2 -> {    //2去邀请   -> 团购价购买
                    //团长价为0时使用拼团价
                    val groupPrice = if (groupDetail.leaderPrice != "0.00") {
                        groupDetail.leaderPrice
                    } else groupDetail.spellPrice
                    goodsCheck(groupDetail.productId.toString(), groupPrice ?: "0", false)
                }
                3 -> {                 //3去支付      -> 拼团价购买
                    goodsCheck(groupDetail.productId.toString(), groupDetail.spellPrice ?: "0", false)
                }
            }
        }
    }

    /**
     * 点击 单独购买 条目
     */
    fun clickLlSkuSingleBuy() {
        // Single purchase in group mode orders at productPrice, or "0" when that is missing, with
        // isAloneBuy set to true.
        val groupDetail = viewModel.groupGoodsDetail.value
        groupDetail?.let { goodsCheck(it.productId.toString(), it.productPrice ?: "0", true) }
    }

    /**
     * 点击 团购 条目
     */
    fun clickLlSkuGroupBuy() {
        // Opening a group orders at the leader price, or at the group price when the leader price
        // is "0.00".
        val groupDetail = viewModel.groupGoodsDetail.value
        groupDetail?.let {
            val leaderPrice = if (it.leaderPrice != "0.00") {
                it.leaderPrice
            } else it.spellPrice
            goodsCheck(it.productId.toString(), leaderPrice ?: "0", false)
        }
    }

    /**
     * 点击 单独购（sku弹窗立即购买）
     */
    fun clickTvSkuSingleBuy(isAloneBuy: Boolean = false) {
        // The goods state defaults to 0 when the detail is missing, which makes dialogClickBuy
        // return at once.
        dialogClickBuy(viewModel.goodsDetail2.value?.data?.state ?: 0, isAloneBuy)
    }

    /**
     * 确认商品
     */
    private fun goodsCheck(goodsId: String, salePrice: String, isAloneBuy: Boolean) {
        // Starts the order check shared by the group and ladder buttons. The quantity is
        // defaultProduct's buyNum or 1, and the address id is 0 when no default address is loaded.
        // The result comes back through checkSuccess, whose observer opens ConfirmOrderActivity.
        viewModel.showLoadingUI(true)
        viewModel.orderCheck(
            goodsId,
            viewModel.defaultProduct.value?.buyNum ?: 1,
            salePrice,//支付金额
            viewModel.defaultAddress.value?.addressId ?: 0,
            isAloneBuy
        )
    }


    /**
     * 显示sku页面商品标签 102拼团、104秒杀、105阶梯团
     */
    private fun showSkuGoodsLabel(promotionType: Int) {
        // 101 and unknown types hide the label; the group label is also hidden when
        // groupGoodsState is 1, since that mode buys alone.
        when (promotionType) {
            101 -> tvGoodsLabel?.visibility = View.GONE
            102 -> {
                if (groupGoodsState != 1) {
                    tvGoodsLabel?.visibility = View.VISIBLE
                    tvGoodsLabel?.text = "拼团"
                } else {
                    tvGoodsLabel?.visibility = View.GONE
                }
            }
            104 -> {
                tvGoodsLabel?.visibility = View.VISIBLE
                tvGoodsLabel?.text = "秒杀"
            }
            105 -> {
                tvGoodsLabel?.visibility = View.VISIBLE
                tvGoodsLabel?.text = "阶梯团"
            }
            else -> tvGoodsLabel?.visibility = View.GONE
        }
    }


    /**
     * 添加购物车
     */
    fun dialogAddCart(state: Int) {
        // Adds only when the goods state is 3 and the default product has stock; otherwise the tap
        // does nothing and the sheet stays open.
        val product = viewModel.defaultProduct.value
        if (product != null && state == 3 && product.productStock > 0) {
            viewModel.cartAdd(product.productId, product.buyNum)                  //加入购物车
            skuDialog?.dismiss()
        }
    }

    /**
     * The requests start only after the zero-id check. Observers are registered after the
     * requests, and this still works because LiveData hands each observer its latest value once
     * the page is active.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        if (productId == 0L) {
            anyToast("数据异常，请稍后再试")
            finish()
            return
        }

        viewModel.showLoadingUI(true)

        viewModel.loadGoodsDetail(productId.toString())
        viewModel.loadGoodsDetail2(productId.toString())
        viewModel.getComment(productId.toString())
        viewModel.getRecommendList(productId.toString())
        viewModel.addProductLookLog(productId)
        viewModel.activityList(productId)

        // The default address is requested only for a logged-in user; otherwise tvAddress keeps
        // its layout text and orders send address id 0.
        if (ConfigLoader.dataStoreConfig.isLogin()) {
            viewModel.getAddressDefault()
        }
        viewModel.goodsDetail2.observe(this) {
            onGoodsDetailLoaded(it)
        }
        viewModel.rankBean.observe(this) {
            onRankLoaded(it)
        }
        viewModel.commentList.observe(this) {
            onCommentsLoaded(it)
        }
        viewModel.recommendData.observe(this) {
            onRecommendLoaded(it)
        }
        // productBean is observed through the shared observer field rather than a lambda.
        viewModel.productBean.observe(this, observer)
        viewModel.defaultProduct.observe(this) {
            onDefaultProductLoaded(it)
        }
        viewModel.goodsDetail.observe(this) {
            onServiceLabelsLoaded(it)
        }
        viewModel.couponItem.observe(this) {
            onCouponsLoaded(it)
        }
        viewModel.checkSuccess.observe(this) {
            onConfirmOrderRequested(it)
        }
        viewModel.isFollowState.observe(this) {
            onFollowChanged(it)
        }
        viewModel.defaultAddress.observe(this) {
            onAddressLoaded(it)
        }
        viewModel.snapUpGoodsInfoBean.observe(this) {
            onSnapUpLoaded(it)
        }
        viewModel.onCreate(this)
        viewModel.sharePosters.observe(this) {
            onShareBitmapLoaded(it)
        }
        viewModel.groupGoodsDetail.observe(this) {
            onGroupDetailChanged(it)
        }
        viewModel.groupListData.observe(this) {
            onGroupListChanged(it)
        }
        viewModel.ladderGroupDetailData.observe(this) {
            onLadderDetailChanged(it)
        }
        viewModel.goodsDetailActivityBean.observe(this) {
            onActivityListChanged(it)
        }
        //用户数据改变的监听
        ConfigLoader.dataStoreConfig.userInfoLiveData.observe(this) {
            onUserInfoChanged(it)
        }
    }

    /**
     * sku 弹窗点击购买：校验库存后发起下单检查
     */
    fun dialogClickBuy(state: Int, isAloneBuy: Boolean = false) {
        // Returns early when isLoginTo() is false or the goods state is not 3. The returns inside
        // the let blocks leave dialogClickBuy itself, because let is inline.
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        if (state != 3) return
        // The quantity comes from the SKU sheet's text: "5" against a stock of 3 shows the
        // out-of-range toast.
        val count = tvCount?.text.toString()
        viewModel.defaultProduct.value?.let { product ->
            if (product.productStock <= 0) {
                anyToast("商品已抢光")
                return
            }
            if (count.toInt() > product.productStock) {
                anyToast("购买数量超出范围")
                return
            }
            // During an active flash sale (state 2) of a product with a non-zero promotion id, the
            // flash-sale stock is checked as well: 0 means sold out, and a count above it is
            // rejected.
            viewModel.snapUpGoodsInfoBean.value?.let { snapUp ->
                // 活动商品按活动库存校验
                if (snapUp.state == 2 && product.promotionType == 104 && product.promotionId != null && product.promotionId != 0) {
                    if (snapUp.productStock == 0) {
                        anyToast("商品已抢光")
                        return
                    }
                    viewModel.snapUpGoodsInfoBean.value?.productStock?.let { stock ->
                        if (count.toInt() > stock) {
                            anyToast("购买数量超出范围")
                            return
                        }
                    }
                }
            }
            product.buyNum = count.toInt()
            var productPrice: String? = null
            // The price sent is the seckill price in state 2 and the product price otherwise when
            // flash-sale info is loaded. Without that info it is the market price for memberGrade
            // 0 and the product price for anything else, including a null grade.
            viewModel.snapUpGoodsInfoBean.value?.let {
                productPrice = if (it.state == 2) it.seckillPrice else product.productPrice
            } ?: run {
                productPrice = if (viewModel.userInfo?.memberGrade == 0) product.marketPrice else product.productPrice
            }
            viewModel.showLoadingUI(true)
            viewModel.orderCheck(
                product.productId.toString(),
                product.buyNum,
                productPrice ?: "0",
                viewModel.defaultAddress.value?.addressId ?: 0,
                isAloneBuy
            )
            // The sheet closes as soon as the check is sent; the result comes back through
            // checkSuccess.
            skuDialog?.dismiss()
        }
    }

    /**
     * Thin forward to the view model; onDefaultProductLoaded calls this or one of the two below,
     * whichever matches the promotion type.
     */
    fun getSecKillGoodsDetail(productId: Long?, promotionId: Int?) {
        viewModel.secKillGoodsDetail(productId, promotionId)
    }

    private fun getGroupGoodsDetail(productId: Long?, promotionId: Int?) {
        viewModel.spellDetail(productId, promotionId)

    }

    private fun ladderGroupDetail(productId: Long?, promotionId: Int?) {
        viewModel.ladderGroupDetail(productId, promotionId)

    }

    /**
     * Drops a popup under ivMoreShape, lifted by 10 dp. Home opens MainActivity with 0 and
     * personal with 4, dismissing the popup first.
     */
    fun showMorePop() {
        val inflate = layoutInflater.inflate(R.layout.pop_goods_detail, null)
        val popupWindow = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewBinding.ivMoreShape, 0, -UIUtil.dip2px(this, 10.0))

        inflate.findViewById<TextView>(R.id.tv_home).setOnClickListener {
            popupWindow.dismiss()
            MainActivity.start(this, 0)
        }
        inflate.findViewById<TextView>(R.id.tv_person).setOnClickListener {
            popupWindow.dismiss()
            MainActivity.start(this, 4)
        }
    }

    /**
     * 微营销 活动  显示的布局
     *
     */
    private fun initActivityPage(promotionType: Int?) {
        // Any non-null type first rewires the goods name to stretch from the parent's start to the
        // follow button and hides the integral title, then shows the top block for 104, 102 or
        // 105. Other non-null types, such as 0, get only the rewiring.
        if (promotionType != null) {

            ConstraintSet().apply {
                clone(clGoodsTile)
                // Width 0 with both sides connected makes the name fill the space between its two
                // anchors.
                constrainWidth(tvGoodsName?.id ?: 0, 0)

                connect(tvGoodsName?.id ?: 0, ConstraintSet.START, 0, ConstraintSet.START)
                connect(tvGoodsName?.id ?: 0, ConstraintSet.END, tvFollow?.id ?: 0, ConstraintSet.START)

                applyTo(clGoodsTile)
            }
            tvIntegralTitle?.isVisible = false
            if (promotionType == 104) {
                clSnapUpTop?.isVisible = true
                tvGoodsPrice?.isVisible = false
                tvMarketPrice?.isVisible = false
            } else if (promotionType == 102) {
                //普通的拼团
                clGroupTop?.isVisible = true
                tvGoodsPrice?.isVisible = false
                tvMarketPrice?.isVisible = false
                tvExpressPrice?.isVisible = false
                tvViewNum?.isVisible = false
                tvSalesNum?.isVisible = false
            } else if (promotionType == 105) {
                //阶梯拼团
                clLadderGroupTop?.isVisible = true
                // The plain group block is hidden explicitly, so only the ladder block shows.
                clGroupTop?.isVisible = false
                tvGoodsPrice?.isVisible = false
                tvMarketPrice?.isVisible = false
                tvExpressPrice?.isVisible = false
                tvViewNum?.isVisible = false
                tvSalesNum?.isVisible = false
            }
        } else {
            // A null type restores the normal header: every activity block is hidden, the price
            // row comes back, and the constraints stack price, name and labels in a column with 14
            // dp side margins.
            rlLadderLevel?.isVisible = false
            clLadderGroupTop?.isVisible = false
            clSnapUpTop?.isVisible = false
            clGroupTop?.isVisible = false
            tvViewNum?.isVisible = false
            tvGoodsPrice?.isVisible = true
            tvMarketPrice?.isVisible = true
            tvSalesNum?.isVisible = true
            tvExpressPrice?.isVisible = true
            ConstraintSet().apply {
                clone(clGoodsTile)
                connect(tvGoodsPrice?.id ?: 0, ConstraintSet.START, tvIntegralTitle?.id ?: 0, ConstraintSet.END)
                connect(tvGoodsPrice?.id ?: 0, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(tvMarketPrice?.id ?: 0, ConstraintSet.TOP, tvGoodsPrice?.id ?: 0, ConstraintSet.TOP)
                connect(tvMarketPrice?.id ?: 0, ConstraintSet.BOTTOM, tvGoodsPrice?.id ?: 0, ConstraintSet.BOTTOM)
                connect(tvGoodsName?.id ?: 0, ConstraintSet.TOP, tvGoodsPrice?.id ?: 0, ConstraintSet.BOTTOM)
                connect(tvGoodsName?.id ?: 0, ConstraintSet.BOTTOM, rcvLabel?.id ?: 0, ConstraintSet.TOP)
                connect(
                    tvGoodsName?.id ?: 0,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    this@GoodsDetailActivity.dp2px(14)
                )
                connect(
                    tvGoodsName?.id ?: 0,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    this@GoodsDetailActivity.dp2px(14)
                )
                connect(rcvLabel?.id ?: 0, ConstraintSet.TOP, tvGoodsName?.id ?: 0, ConstraintSet.BOTTOM)
                applyTo(clGoodsTile)
            }

        }
    }

    /**
     * 详情数据返回处理页面逻辑
     */
    private fun onGoodsDetailLoaded(it: HttpResponseModel<GoodsDetailBean>) {
        //处理成功失败都取消页面的loading显示
        viewModel.showLoadingUI(false)
        val goodsDetail = it.data
        // Only state 200 with data fills the page; any failure sets the bottom bar as not on sale,
        // with a grey buy button and no cart button.
        if (it.state == 200 && goodsDetail != null) {
            initPageData(goodsDetail)
        } else {
            checkNormalGoodsState(0, 0, false)
        }
    }

    /**
     * 处理销量榜
     */
    private fun onRankLoaded(it: RankBean?) {
        // A null rank leaves the rank row hidden. The title is parsed as HTML so that getRankTitle
        // can colour the number: rank 3 renders 第3名 with the 3 in red.
        it?.let { rankData ->
            rlSalesRank?.visibility = View.VISIBLE
            tvSalesRank?.text = rankData.typeName
            tvSalesRankTitle?.text =
                    Html.fromHtml("${it.rankName}第${getRankTitle(it.goodsRank)}名")
        }
    }

    /**
     * 处理评论数据
     */
    private fun onCommentsLoaded(it: List<CommentItem>?) {
        // Shows at most two comments while the count shows the full total, so five comments
        // display two rows and 商品评价(5). An empty list leaves the no-comment text as it is.
        it?.let { comments ->

            if (comments.isNotEmpty()) {
                tvNoneComment?.visibility = View.GONE
                // 最多展示两条评论
                val displayCount = minOf(2, comments.size)
                goodsCommentAdapter.setList(comments.subList(0, displayCount).toMutableList())
            }

            tvCommentNum?.text = "商品评价(${comments.size})"
        }
    }

    /**
     * 处理推荐商品
     */
    private fun onRecommendLoaded(it: RecommendBean?) {
        // The section and its tab appear only for a non-empty list, and the scroll handler
        // switches its tab rules on that section's visibility.
        it?.let { recommend ->
            if (recommend.list.isNotEmpty()) {
                llRecommend?.visibility = View.VISIBLE
                viewBinding.rbRecommend.visibility = View.VISIBLE
                goodsRecommendAdapter.setList(recommend.list)
            }
        }
    }

    /**
     * 处理默认商品信息
     */
    private fun onDefaultProductLoaded(it: DefaultProduct?) {
        // Each new default product refreshes prices and SKU buttons, rebuilds the header for its
        // promotion type, sets the bottom bar, then requests the detail for its activity. A null
        // or zero promotion id requests nothing.
        it?.let { product ->
            setDefaultProductData(product)
            initActivityPage(product.promotionType)
            val promotionType = product.promotionType ?: 0
            val state = this.viewModel.goodsDetail2.value?.data?.state ?: 0
            bottomViewCheckState(
                    promotionType,
                    state,
                    product.productStock,
                    product.isAddCart == 1
            )

            //请求活动接口
            if (product.promotionType == 104 && product.promotionId != null && product.promotionId!! != 0) {
                getSecKillGoodsDetail(product.productId, product.promotionId)
            } else if (product.promotionType == 102 && product.promotionId != null && product.promotionId!! != 0) {
                getGroupGoodsDetail(product.productId, product.promotionId)
            } else if (product.promotionType == 105 && product.promotionId != null && product.promotionId!! != 0) {
                ladderGroupDetail(product.productId, product.promotionId)
            }
        }
    }

    /**
     * 服务列表
     */
    private fun onServiceLabelsLoaded(it: List<ServiceLabel>?) {

        // The service row is shown even for a null or empty list.
        clService?.visibility = View.VISIBLE
        serviceLabelAdapter.setList(it)
        goodsServiceAdapter.setList(it)
    }

    /**
     * 处理优惠券数据
     */
    private fun onCouponsLoaded(it: List<CouponItem>?) {

        // Pages hold 20 coupons: a full page advances pageIndex for the next load, and a shorter
        // one ends load-more. Page 1 replaces both lists, but only when it is non-empty; later
        // pages append to the sheet list alone. For example 20 then 7 coupons leaves pageIndex at
        // 2, 27 rows and no more to load. A null list also ends load-more.
        it?.let { coupons ->
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            if (viewModel.pageIndex == 1) {
                if (coupons.isNotEmpty()) {
                    clCoupon?.visibility = View.VISIBLE
                    goodsCouponAdapter.setList(coupons)
                    flowCouponListAdapter.setList(coupons)
                }
            } else {
                goodsCouponAdapter.addData(coupons)
            }
            if (coupons.size < 20) {
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.pageIndex++
            }


        } ?: refreshLayout?.finishLoadMoreWithNoMoreData()

    }

    /**
     * 跳转确认订单
     */
    private fun onConfirmOrderRequested(it: Boolean) {
        // Opens order confirmation for the default product and its quantity, passing the emitted
        // flag along with the current address, spellTeamId and promotion fields; without a default
        // product nothing opens.
        viewModel.defaultProduct.value?.let { product ->
            ConfirmOrderActivity.start(
                    this,
                    product.productId.toString(),
                    product.buyNum,
                    viewModel.defaultAddress.value,
                    false,
                    it,
                    viewModel.spellTeamId,
                    viewModel.promotionId,
                    viewModel.promotionType,
                    false,
                    null
                )
        }
    }

    /**
     * 关注
     */
    private fun onFollowChanged(it: Boolean) {
        // Only a true value acts: it flips followGoods in the cached detail and sets the icon from
        // the new state. With origin false the flag becomes true and the collected icon shows; a
        // missing origin stores false and shows the plain icon.
        if (it) {
            val origin = viewModel.goodsDetail2.value?.data?.followGoods
            val value = viewModel.goodsDetail2.value
            if (value != null) {
                val v = value.data
                v?.followGoods = origin?.not() == true

            }
            tvFollow?.setDrawables(
                    top = if (origin == true.not()) R.mipmap.ic_collected else R.mipmap.ic_un_collect
            )
        }

    }

    /**
     * 地址
     */
    private fun onAddressLoaded(addressItem: AddressItem) {

        // Shows the region string followed directly by the detail address, with no separator.
        tvAddress?.text = addressItem.addressAll + addressItem.detailAddress
    }

    /**
     * 处理秒杀商品信息并启动倒计时
     */
    private fun onSnapUpLoaded(it: SnapUpGoodsInfoBean?) {
        // Sets the flash-sale prices for the current state and restarts the countdown. State 1 has
        // not started, so promotionId and promotionType are cleared and the normal price shows
        // with the flash price as a hint. State 2 shows the flash price with the original struck
        // through. Any other state clears the promotion, shows the ended text and starts no
        // countdown.
        it?.let { bean ->
            val unit: String

            when (bean.state) {
                1 -> {
                    viewModel.promotionId = null
                    viewModel.promotionType = null
                    unit = "距开始"

                    tvSkuGoodsPrice?.text =
                            "¥${bean.productPrice}".getPriceSpannable1(12, 18, 12)
                    tvSnapUpPrice?.text =
                            "¥${bean.productPrice}".getPriceSpannable1(16, 25, 16)
                    tvSnapUpMarkPrice?.text = "秒杀价 ¥${bean.seckillPrice}"
                    viewModel.sharePrice = bean.seckillPrice
                    viewModel.shareOrgPrice = bean.productPrice
                }
                2 -> {
                    unit = "距结束"
                    tvSkuGoodsPrice?.text =
                            "¥${bean.seckillPrice}".getPriceSpannable1(12, 18, 12)
                    tvSnapUpPrice?.text =
                            "¥${bean.seckillPrice}".getPriceSpannable1(16, 25, 16)
                    tvSnapUpMarkPrice?.text = "原价 ¥${bean.productPrice}"
                    tvSnapUpMarkPrice?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    viewModel.sharePrice = bean.seckillPrice
                    viewModel.shareOrgPrice = bean.productPrice
                }
                else -> {
                    viewModel.promotionId = null
                    viewModel.promotionType = null
                    unit = "活动已结束"
                    tvSnapUpLimitTime?.text = unit
                    return
                }
            }

            bean.distanceEndTime?.let {
                // scopeJob is shared with the group countdown in onGroupDetailChanged, so
                // whichever starts last cancels the other.
                scopeJob?.cancel(CancellationException("manual"))
                val time = it
                scopeJob = lifecycleScope.launch {
                    // 每秒刷新一次剩余时间
                    var remaining = time
                    // remaining is in milliseconds: 3,725,000 gives 3725 seconds and shows 距结束
                    // 01:02:05, then 01:02:04 a second later. The loop also ends when
                    // lifecycleScope is cancelled with the page.
                    while (remaining > 0) {
                        val seconds = remaining / 1000
                        tvSnapUpLimitTime?.text = String.format(
                                "%s %02d:%02d:%02d",
                                unit,
                                seconds / 3600,
                                seconds % 3600 / 60,
                                seconds % 60
                        )
                        delay(1000)
                        remaining -= 1000
                    }
                }
            }
        }

    }

    /**
     * 生成分享二维码
     */
    private fun onShareBitmapLoaded(bmp: Bitmap?) {

        // Clears the loading UI either way. On success it turns the create button into a
        // save-poster button, shows both share buttons and the poster area, and puts the bitmap
        // into qrCode. These fields belong to the share sheet, so they are null unless it has been
        // built.
        viewModel.showLoadingUI(false)
        if (bmp != null) {
            tvShareWx?.visibility = View.VISIBLE
            tvShareWxCircle?.visibility = View.VISIBLE
            tvShareCreate?.setDrawables(top = R.mipmap.ic_share_save)
            tvShareCreate?.text = "保存海报"
            qrCode?.setImageBitmap(bmp)
            clMain?.visibility = View.VISIBLE
        } else {
            anyToast("图片获取失败，请稍后重试")
        }
    }

    private fun onGroupDetailChanged(data: GroupGoodsDetail?) {
        // Reloads the group list, then sets the group prices on the header, the bottom bar and the
        // SKU sheet. The leader price counts as absent when null or "0.00": with leader 0.00 and
        // group 39.90 the group-buy amounts show ¥39.90 and the leader discount line is hidden.
        data?.run {
            getGroupPageData()
            //修改拼团文案
            val leaderPrice = if (this.leaderPrice != "0.00" && this.leaderPrice != null) this.leaderPrice else spellPrice

            tvSkuSingleBuyAmount?.text = ("¥" + productPrice)
            tvSkuGroupBuyAmount?.text = ("¥$leaderPrice")

            setSkuDialogPrice(productPrice, leaderPrice, spellPrice)
            viewBinding.tvSingleBuyAmount.text = ("¥" + productPrice)
            viewBinding.tvGroupBuyAmount.text = ("¥$leaderPrice")
            tvGroupBuyPrice?.text = "¥$spellPrice".getPriceSpannable1(16, 24, 16)

            tvGroupSalesNum?.text = ("已拼" + (saleNum ?: 0) + "件")
            tvGroupScale?.text = ("${requiredNum}人团")
            tvGroupLeaderOffset?.text = ("团长优惠价¥${this.leaderPrice}")
            tvGroupLeaderOffset?.isGone = this.leaderPrice == "0.00"
            // Cancels any flash-sale or earlier group countdown, then counts distanceEndTime down
            // by one per second and reloads the group list once it reaches 0.
            distanceEndTime?.let { endTime ->
                scopeJob?.cancel(CancellationException("manual"))
                scopeJob = lifecycleScope.launch {
                    //拼团结束后刷新拼团列表
                    var remaining = endTime
                    while (remaining > 0) {
                        delay(1000)
                        remaining--
                    }
                    getGroupPageData()
                }
            }
        }
    }

    private fun onGroupListChanged(data: List<GroupListBean>?) {
        if (data != null) {
            // Page 1 gives the header the first two groups and the dialog the whole page; later
            // pages only append to the dialog. With 3 groups on page 1, the header shows 2, the
            // dialog shows 3, and load-more ends because 3 is under 20.
            if (viewModel.groupPageIndex == 1) {
                groupListAdapter.setList(data.subList(0, min(data.size, 2)))
                dialogGroupListAdapter.setList(data)
            } else {
                dialogGroupListAdapter.addData(data)
            }
            if (data.size < 20) {
                groupDialogRefreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.groupPageIndex++
            }
             // The group section's visibility follows the header list, and its caption uses the
             // first group's joined count.
             clGroup?.isVisible = groupListAdapter.data.isNotEmpty()

            if (groupListAdapter.data.isNotEmpty()){
               val bean= groupListAdapter.data[0]
               tvGroupCount?.text = ("${bean.joinedNum}人正在拼单，可直接参与")
            }else{
                tvGroupCount?.text = ("")
            }

        } else {
            // A null list ends load-more and hides the group section.
            groupDialogRefreshLayout?.finishLoadMoreWithNoMoreData()

            clGroup?.isGone = true
        }
    }

    /**
     * Fills the ladder block from the detail; a null detail changes nothing.
     */
    private fun onLadderDetailChanged(bean: LadderGroupDetailBean?) {
        if (bean != null) {

            //阶梯价格
            tvDeposit?.text = ("定金：¥${bean.advanceDeposit?.stripTrailing2()}")
            tvLadderPrice?.text = ("¥${bean.currentPrice?.stripTrailing2()}")
            tvLadderOrgPrice?.run {
                // The original price shows, struck through, only when it differs from the current
                // price.
                isVisible = bean.currentPrice != bean.productPrice
                paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                text = ("原价：¥${bean.productPrice?.stripTrailing2()}")
            }

            val ruleList = bean.ruleList
            if (!ruleList.isNullOrEmpty()) {
                rlLadderLevel?.isVisible = true
                //阶梯等级
                rcvLadderLevel?.adapter = ladderGroupLevelAdapter
                ladderGroupLevelAdapter.currentLadderLevel = bean.currentLadderLevel
                // Spacing for three ladder steps across the screen minus 70 dp: on a 1080 px
                // screen at 3x density this is (1080 − 210) / 3 = 290 px.
                ladderGroupLevelAdapter.dividerWidth = (DensityUtil.getRealScreenWidth(this@GoodsDetailActivity) - DensityUtil.dip2px(this@GoodsDetailActivity, 70F)) / 3
                ladderGroupLevelAdapter.setList(ruleList)
                // The bar's maximum is the last rule's joinGroupNum, so rules of 5, 10 and 20 with
                // 8 joined show 8 of 20; missing numbers count as 1.
                ladderTopProgressBar?.max = ruleList[ruleList.size - 1].joinGroupNum ?: 1
                ladderTopProgressBar?.progress = bean.joinedNum ?: 1
            }
            //阶梯倒计时
            bean.distanceEndTime?.let {
                // distanceEndTime is taken in seconds here and multiplied by 1000 for the timer.
                // The timer is kept in ladderGroupBuyTimeCount so that onDestroy can cancel it,
                // and onFinish clears that field.
                object : CountDownTimer(it * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        ladderGroupBuyTimeCount = null
                    }
                }.run {
                    start()
                    ladderGroupBuyTimeCount = this
                }
            }
        }
    }

    private fun onActivityListChanged(data: List<GoodsDetailActivityBean>?) {
        // The section shows only for a non-empty list; an empty or null list hides it and keeps
        // the adapter's old rows.
        rcvActivityList?.adapter = goodsDetailActivityAdapter
        includeGoodsActivity?.isVisible = data?.isNotEmpty() == true
        if (data?.isNotEmpty() == true) {
            goodsDetailActivityAdapter.setList(data)
        }
    }

    private fun onUserInfoChanged(data: UserInfoBean?) {
        // Member grade decides which price is primary, so any user info change re-runs checkPrice
        // for the current default product.
        checkPrice(viewModel.defaultProduct.value?.productPrice, viewModel.defaultProduct.value?.marketPrice)
    }


    /**
     * Requests the group list only when both the goods id and the group's spellId are known.
     */
    fun getGroupPageData() {
        viewModel.goodsDetail2.value?.data?.goodsId?.let { goodsId ->
            viewModel.groupGoodsDetail.value?.spellId?.let {
                viewModel.groupList(goodsId, it)
            }
        }
    }

    /**
     * 设置默认商品的价格和库存
     */
    private fun setDefaultProductData(product: DefaultProduct) {

        // Share prices start from the default product; onSnapUpLoaded overwrites them for a flash
        // sale.
        viewModel.sharePrice = product.productPrice
        viewModel.shareOrgPrice = product.marketPrice

        checkPrice(product.productPrice, product.marketPrice)
        tvGoodsSku?.text = product.getSpecValues
        // The SKU sheet's buttons are reset too, so a sheet that is still open follows the new
        // product.
        checkSkuBottomViewState(viewModel.defaultProduct.value?.promotionType ?: 0, viewModel.goodsDetail2.value?.data?.state ?: 0, product.productStock, product.isAddCart == 1)
    }

    /**
     * 按照规则，设置sku中的 商品价格显示
     */
    private fun setSkuDialogPrice(productPrice: String?, leaderPrice: String?, spellPrice: String?) {
        // Shows the price matching groupGoodsState: the leader price for 0 and 2, the product
        // price for 1 and the group price for 3; 4 and other values leave the text unchanged.
        when (groupGoodsState) {
            0 -> tvSkuGoodsPrice?.text = "¥${leaderPrice}".getPriceSpannable1(12, 18, 12)
            1 -> tvSkuGoodsPrice?.text = "¥${productPrice}".getPriceSpannable1(12, 18, 12)
            2 -> tvSkuGoodsPrice?.text = "¥${leaderPrice}".getPriceSpannable1(12, 18, 12)
            3 -> tvSkuGoodsPrice?.text = "¥${spellPrice}".getPriceSpannable1(12, 18, 12)
        }
    }


    /**
     * 普通商品,底部按钮状态
     */
    private fun checkNormalGoodsState(goodsState: Int, stock: Int, isAddCard: Boolean) {
        // Main bottom bar for a normal product: the group buttons hide and the buy button shows.
        // Only state 3 with stock gives the red buy button, and the cart shows only in that case
        // and only when isAddCard is true.
        viewBinding.llSingleBuy.isVisible = false
        viewBinding.llGroupBuy.isVisible = false
        viewBinding.tvBuy.isVisible = true

        if (goodsState == 3) {
            if (stock <= 0) {
                viewBinding.tvBuy.text = "商品已抢光"
                viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_999999_35dp)
                viewBinding.tvAddCart.isGone = true
            } else {
                viewBinding.tvBuy.text = "立即购买"
                viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_ff5536_to_f2142e_35dp)
                viewBinding.tvAddCart.isGone = !isAddCard
            }
        } else {
            viewBinding.tvBuy.text = "立即购买"
            viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_999999_35dp)
            viewBinding.tvAddCart.isGone = true
        }
    }

    /**
     * 抢购商品 底部按钮状态
     */
    private fun checkSnapBuyGoodsState(goodsState: Int, stock: Int) {
        // The flash-sale bar never shows the cart; state 3 with stock gives the red buy button,
        // while sold out or not on sale greys it.
        viewBinding.llSingleBuy.visibility = View.GONE
        viewBinding.llGroupBuy.visibility = View.GONE
        viewBinding.tvAddCart.visibility = View.GONE
        viewBinding.tvBuy.visibility = View.VISIBLE
        if (goodsState == 3) {
            if (stock <= 0) {
                viewBinding.tvBuy.text = "商品已抢光"
                viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_999999_35dp)
            } else {
                viewBinding.tvBuy.text = "立即购买"
                viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_ff5536_to_f2142e_35dp)
            }
        } else {
            viewBinding.tvBuy.text = "立即购买"
            viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_999999_35dp)
        }
    }
    /**
     * The group bar shows single and group buttons; only state 3 with stock colours them, and sold
     * out relabels both 已拼光.
     */
    private fun checkGroupBuyGoodsState(goodsState: Int, stock: Int) {
        viewBinding.tvAddCart.visibility = View.GONE
        viewBinding.tvBuy.visibility = View.GONE
        viewBinding.llSingleBuy.visibility = View.VISIBLE
        viewBinding.llGroupBuy.visibility = View.VISIBLE
        if (goodsState == 3) {
            if (stock <= 0) {
                viewBinding.tvSingleBuy.text = "已拼光"
                viewBinding.tvGroupBuy.text = "已拼光"
                viewBinding.llSingleBuy.setBackgroundResource(R.drawable.shape_dddddd_22_0_0_22dp)
                viewBinding.llGroupBuy.setBackgroundResource(R.drawable.shape_c7c7c7_0_22_22_0dp)
            } else {
                viewBinding.tvSingleBuy.text = "单独买"
                viewBinding.tvGroupBuy.text = "去开团"
                viewBinding.llSingleBuy.setBackgroundResource(R.drawable.shape_ffb2426_to_ed863a_22_0_0_22dp)
                viewBinding.llGroupBuy.setBackgroundResource(R.drawable.shape_ff5536_to_f2142e_0_22_22_0dp)
            }
        } else {
            viewBinding.tvSingleBuy.text = "单独买"
            viewBinding.tvGroupBuy.text = "去开团"
            viewBinding.llSingleBuy.setBackgroundResource(R.drawable.shape_dddddd_22_0_0_22dp)
            viewBinding.llGroupBuy.setBackgroundResource(R.drawable.shape_c7c7c7_0_22_22_0dp)
        }
    }
    /**
     * 按商品类型设置底部按钮状态
     */
    private fun bottomViewCheckState(goodsType: Int, goodsState: Int, stock: Int, isAddCard: Boolean) {
        // Unlike checkSkuBottomViewState, here 104 has its own bar without a cart and only type 0
        // uses the normal one; types such as 101 leave the bar unchanged.
        when (goodsType) {
            0 -> checkNormalGoodsState(goodsState, stock, isAddCard)
            102 -> checkGroupBuyGoodsState(goodsState, stock)
            104 -> checkSnapBuyGoodsState(goodsState, stock)
            105 -> checkLadderGroupGoodsState(goodsState, stock)
        }
    }
    /**
     * Main-bar twin of the sheet's ladder button: always visible, orange only for state 3 with
     * stock, relabelled as sold out when that stock is gone.
     */
    private fun checkLadderGroupGoodsState(goodsState: Int, stock: Int) {
        viewBinding.tvLadderGroupBuy.visibility = View.VISIBLE
        if (goodsState == 3) {
            if (stock <= 0) {
                viewBinding.tvLadderGroupBuy.text = "商品已抢光"
                viewBinding.tvLadderGroupBuy.setBackgroundResource(R.drawable.shape_dddddd_23dp)
            } else {
                viewBinding.tvLadderGroupBuy.text = "立即付定金"
                viewBinding.tvLadderGroupBuy.setBackgroundResource(R.drawable.shape_fe9920_to_ffb52b_23dp)
            }
        } else {
            viewBinding.tvLadderGroupBuy.text = "立即付定金"
            viewBinding.tvLadderGroupBuy.setBackgroundResource(R.drawable.shape_dddddd_23dp)
        }
    }
    /**
     * Wraps the rank in a red font tag for Html.fromHtml: rank 3 gives <font color
     * ="red">3</font>.
     */
    private fun getRankTitle(goodsRank: Int) = "<font color =\"red\">" + goodsRank + "</font>"
    /**
     * Fills the static header from the detail response: banner pages, name, freight, sales, store
     * block, score labels, tags and the detail image rows.
     */
    private fun initPageData(goodsDetail: GoodsDetailBean) {
        val pageList = mutableListOf<MultiItemEntity>()
        // A video, if present, is the first banner page, using the first picture as its cover or
        // an empty cover when there are no pictures; every picture follows, so a video and four
        // pictures show 1/5.
        goodsDetail.goodsVideo?.let { video ->
            val firstVideoImage = if (goodsDetail.defaultProduct.goodsPics.isNotEmpty()) goodsDetail.defaultProduct.goodsPics[0] else ""
            pageList.add(GoodsBannerAdapter.GoodsVideoBean(video, firstVideoImage))
        }
        goodsDetail.defaultProduct.goodsPics.forEach { pic -> pageList.add(GoodsBannerAdapter.GoodsImageBean(pic)) }
        tvPageCount?.visibility = View.VISIBLE
        tvPageCount?.text = "1/" + pageList.size
        goodsBannerAdapter.setList(pageList)
        tvMarketPrice?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        tvFollow?.setDrawables(0, if (goodsDetail.followGoods) R.mipmap.ic_collected else R.mipmap.ic_un_collect, 0, 0)
        // isSxb equal to 1 puts a tag image in front of the name.
        if (goodsDetail.isSxb == 1) tvGoodsName?.setFirstTag(goodsDetail.goodsName, R.mipmap.ic_tag_sxb_b)
        else tvGoodsName?.text = goodsDetail.goodsName
        // Freight shows 免费 when there is no deliver info or its fee is exactly "0".
        val freight = if (goodsDetail.deliverInfo != null && goodsDetail.deliverInfo!!.expressFee != "0") goodsDetail.deliverInfo!!.expressFee else "免费"
        tvExpressPrice?.text = "快递：$freight"
        tvViewNum?.text = "浏览量：" + 0
        tvSalesNum?.text = "月销量：" + goodsDetail.sales + "笔"
        shapeStoreAvatar?.loadAvatar(goodsDetail.storeInf.storeLogo)
        tvStoreName?.text = goodsDetail.storeInf.storeName
        tvStoreType?.text = if (goodsDetail.storeInf.isOwnStore == 1) "自营" else "入驻"
        tvFollowNum?.text = "关注：" + goodsDetail.storeInf.followNumber
        tvDescriptionValue?.text = goodsDetail.storeInf.descriptionScore
        tvAttitudeValue?.text = goodsDetail.storeInf.serviceScore
        tvSpeedValue?.text = goodsDetail.storeInf.deliverScore
        // Each store score string is parsed as a float and labelled by getScoreStatus.
        val descriptionStatus = getScoreStatus(goodsDetail.storeInf.descriptionScore.toFloat())
        tvDescriptionStatus?.text = descriptionStatus.value
        tvDescriptionStatus?.setTextColor(descriptionStatus.colorInt)
        val attitudeStatus = getScoreStatus(goodsDetail.storeInf.serviceScore.toFloat())
        tvAttitudeStatus?.text = attitudeStatus.value
        tvAttitudeStatus?.setTextColor(attitudeStatus.colorInt)
        val speedStatus = getScoreStatus(goodsDetail.storeInf.deliverScore.toFloat())
        tvSpeedStatus?.text = speedStatus.value
        tvSpeedStatus?.setTextColor(speedStatus.colorInt)
        //标签
        rcvLabel?.visibility = if (TextUtils.isEmpty(goodsDetail.tags)) View.GONE else View.VISIBLE
        // Tags are comma separated, so "a,b" gives two labels.
        goodsDetail.tags?.apply {
            val arrayList = split(",")
            goodsLabelAdapter.setList(arrayList)
        }
        // The detail HTML is flattened to text and passed to matchGoodsImg, whose list becomes the
        // rows below the header.
        val filterHtml = Html.fromHtml(goodsDetail.goodsDetails).toString()
        goodsImgAdapter.setList(filterHtml.matchGoodsImg())
    }

    /**
     * Wraps a fragment in a full page with a device-width viewport and the css block.
     */
    private fun getHtml(html: String): String = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">$css</head><body>$html</body></html>"
    /**
     * 4 and above is 高, 2 up to 4 is 中 (4 itself is already caught above), and below 2, including
     * NaN, is 低; a score of 3.5 gives 中.
     */
    private fun getScoreStatus(score: Float): ScoreStatus {
        if (score >= 4f) return ScoreStatus("高", getColor(R.color.color_ff363c))
        else if (score in 2f..4f) return ScoreStatus("中", getColor(R.color.color_44C400))
        else return ScoreStatus("低", getColor(R.color.color_C6A000))
    }
    private fun initBanner() {
        topImgViewpager?.registerOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * Wires the title bar, header and bottom bar. Each listener class given a view also gets an
     * IntRef, a LongRef and 500L; most get a fresh pair, but the four tab buttons share one pair.
     */
    private fun setListener() {
        viewBinding.run {
            ivBackShape.clickDelay { finish() }
            ivBackBorder.clickDelay { finish() }
            // The two more buttons swap visibility, so exactly one of them shows after each tap.
            ivMoreShape.clickDelay {
                showCopyPop()
                ivMoreShape.isVisible = false
                ivMoreBlack.isVisible = true
            }
            ivMoreBlack.clickDelay {
                showCopyPop()
                ivMoreShape.isVisible = true
                ivMoreBlack.isVisible = false
            }
            tvFollow?.let { it.setOnClickListener(GoodsDetailActivityClick26(it, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity)) }
            rlSalesRank?.let { it.setOnClickListener(GoodsDetailActivityClick27(it, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity)) }
            tvGoodsSku?.clickDelay { showSpecDialog() }
            tvAddress?.clickDelay { showAddressDialog() }
            clCoupon?.clickDelay { showCouponDialog() }
            clService?.let { it.setOnClickListener(ServiceDialogClickListener(it, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity)) }
            tvMoreComment?.let { it.setOnClickListener(CommentClickListener(it, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity)) }
            clInStore?.let { it.setOnClickListener(StoreEntryClickListener(it, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity)) }
            tvInStore1?.let { it.setOnClickListener(StoreEntryClickListener(it, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity)) }
            tvInStore2.setOnClickListener(StoreEntryClickListenerAlt(tvInStore2, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity))
            tvContactService1?.let { it.setOnClickListener(ContactServiceClickListener(it, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity)) }
            tvContactService2.setOnClickListener(ContactServiceClickListenerCopy(tvContactService2, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity))
            tvShare.setOnClickListener(ShareClickListener(tvShare, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity))
            // 立即购买：规格弹窗选好数量后下单检查，通过后进入确认订单
            tvBuy.setOnClickListener(GoodsDetailBuyClickListener(tvBuy, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity))
            // The tabs goods, comment, recommend, detail scroll to their part of the page.
            val tabHash = Ref.IntRef()
            val tabClickTime = Ref.LongRef()
            rbGoods.setOnClickListener(ScrollToTopClickListener(rbGoods, tabHash, tabClickTime, 500L, this@GoodsDetailActivity))
            rbComment.setOnClickListener(GoodsDetailCommentScrollClickListener(rbComment, tabHash, tabClickTime, 500L, this@GoodsDetailActivity))
            rbRecommend.setOnClickListener(GoodsDetailRecommendScrollClickListener(rbRecommend, tabHash, tabClickTime, 500L, this@GoodsDetailActivity))
            rbDetail.setOnClickListener(GoodsDetailDescScrollClickListener(rbDetail, tabHash, tabClickTime, 500L, this@GoodsDetailActivity))
            // The cart and buy-type buttons act only once viewModel.specId has been set.
            tvAddCart.clickDelay {
                // 加入购物车
                viewModel.specId?.let { viewModel.addGoodsToCart(it, viewModel.buyCount) }
            }
            tvGoodsName?.setOnLongClickListener {
                showCopyPop()
                true
            }
            tvMoreGroup?.clickDelay {
                // 查看更多成团
                showGroupListDialog()
            }
            llSingleBuy.clickDelay {
                // 单独购买
                viewModel.specId?.let { viewModel.changeBuyType(0, it) }
            }
            llGroupBuy.clickDelay {
                // 我要开团
                viewModel.specId?.let { viewModel.changeBuyType(1, it) }
            }
            // Ladder-price purchase orders the advance deposit, as the SKU dialog's button does.
            tvLadderGroupBuy.clickDelay {
                // 阶梯价购买
                viewModel.specId?.let { clickLadderGroupBuy() }
            }
        }
    }

    /**
     * 选择规格，下架商品只提示
     */
    private fun showSpecDialog() {
        // Opens the SKU sheet only when both the detail and the default product are loaded; a
        // state other than 3 shows the off-shelf toast instead.
        val goodsDetail = viewModel.goodsDetail2.value?.data ?: return
        if (goodsDetail.state != 3) {
            "商品已下架".anyToast()
            return
        }
        val product = viewModel.defaultProduct.value ?: return
        showSkuDialog(product, goodsDetail.specs, goodsDetail.state)
    }

    /**
     * Binds the dialog's refresh layout into groupDialogRefreshLayout, on which onGroupListChanged
     * ends load-more, and shows the shared dialogGroupListAdapter, so groups already loaded appear
     * at once.
     */
    fun showGroupListDialog() {
        showCenterDialog(this, R.layout.dialog_group_list, 0.87f) { dialog, view ->
            groupDialogRefreshLayout = view.findViewById(R.id.refreshLayout)
            view.findViewById<RecyclerView>(R.id.rcvDialogGroupList).apply {
                layoutManager = LinearLayoutManager(view.context)
                adapter = dialogGroupListAdapter
            }
            groupDialogRefreshLayout?.setOnRefreshLoadMoreListener(GroupListRefreshListener(this@GoodsDetailActivity))
            view.findViewById<View>(R.id.ivClose).clickDelay {
                dialog.dismiss()
            }
        }
    }

    /**
     * Places the copy popup above the goods name: x is half the name's right edge minus half the
     * popup width, and y is the name's screen top minus its height minus 20 px. With right 900,
     * width 200, top 600 and height 120 the popup sits at (350, 460).
     */
    private fun showCopyPop(){
        val contentView = layoutInflater.inflate(R.layout.pop_text_copy, null)

        // 设置内容可以测量大小
        val measuredHeight  = tvGoodsName?.height ?: 0
        // Measured with unspecified specs so measuredWidth is known before the popup is shown.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredWidth = contentView.measuredWidth

        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true

        val location = IntArray(2)
        tvGoodsName?.getLocationOnScreen(location)
        popupWindow.showAtLocation(tvGoodsName, Gravity.NO_GRAVITY, (tvGoodsName?.right ?: 0) / 2 - measuredWidth/2, location[1]-measuredHeight-20)

        contentView.findViewById<View>(R.id.tv_copy).clickDelay {
            popupWindow.dismiss()
        }
    }

    /**
     * The list marks the current default address, loads its pages through getAddressList and hands
     * a pick to AddressPickedAction together with the dialog; add address opens
     * DeliveryAddressActivity.
     */
    fun showAddressDialog() {
        showBottomDialog(this, R.layout.dialog_address_layout) { dialog, view ->
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            view.findViewById<View>(R.id.tv_add_address).setOnClickListener {
                start(DeliveryAddressActivity::class.java)
            }
            view.findViewById<PageRecyclerView<AddressItem>>(R.id.rcv_address_list).apply {
                layoutManager = LinearLayoutManager(this@GoodsDetailActivity)
                addressAdapter.addressId = viewModel.defaultAddress.value?.addressId ?: 0
                registerObserver(this@GoodsDetailActivity, addressAdapter) {
                    viewModel.getAddressList()
                }
                load(this@GoodsDetailActivity)
            }
            addressAdapter.setOnItemClickListener(AddressPickedAction(this@GoodsDetailActivity, dialog))
        }
    }

    /**
     * Binds refreshLayout, whose refresh and load-more go through CouponListRefreshListener and
     * are ended in onCouponsLoaded; the adapter already holds every coupon loaded so far.
     */
    fun showCouponDialog() {
        showBottomDialog(this, R.layout.dialog_coupon_list) { dialog, view ->
            view.findViewById<TextView>(R.id.tv_title).text = "领取优惠券"
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            view.findViewById<RecyclerView>(R.id.rcv_coupon_list).apply {
                layoutManager = LinearLayoutManager(this@GoodsDetailActivity)
                adapter = goodsCouponAdapter
            }
            refreshLayout = view.findViewById(R.id.refreshLayout)
            refreshLayout!!.setOnRefreshLoadMoreListener(CouponListRefreshListener(this@GoodsDetailActivity))
        }
    }

    private fun setOnNestedScrollViewListener() {
    }

    /**
     * Lists the same service labels as the header through goodsServiceAdapter.
     */
    fun showServiceDialog() {
        showBottomDialog(this, R.layout.dialog_service_list) { diaDialog, view ->
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                diaDialog.dismiss()
            }
            val rcvServiceList = view.findViewById<RecyclerView>(R.id.rcv_service_list)
            rcvServiceList.layoutManager = LinearLayoutManager(this@GoodsDetailActivity)
            rcvServiceList.adapter = goodsServiceAdapter
        }
    }

    /**
     * Builds the share sheet and stores its views in fields so that onShareBitmapLoaded can fill
     * the QR code and switch the buttons. Prices come from sharePrice and shareOrgPrice, set by
     * setDefaultProductData or onSnapUpLoaded.
     */
    fun showShareDialog() {
        showBottomDialog(
            this,
            R.layout.dialog_goods_share,
            0.9f
        ) { diaDialog, view ->
            val tvPrice = view.findViewById<TextView>(R.id.tv_price)
            val tvOrgPrice = view.findViewById<TextView>(R.id.tv_org_price)
            val ivImg = view.findViewById<ImageView>(R.id.iv_img)
            qrCode = view.findViewById(R.id.iv_qr_code)
            tvShareWx = view.findViewById(R.id.tvShareWx)
            tvShareWxCircle = view.findViewById(R.id.tvShareWxCircle)

            view.findViewById<View>(R.id.ivClose).clickDelay {
                diaDialog.dismiss()
            }
            view.findViewById<View>(R.id.clRoot).clickDelay {
                diaDialog.dismiss()
            }

            // Both share buttons send a snapshot of the poster area; this one passes 0 and the
            // next one 1.
            tvShareWx?.setOnClickListener {
                clMain?.let {
                    this@GoodsDetailActivity.shareWxImage(it.snapshot(), 0)
                }
            }
            tvShareWxCircle?.setOnClickListener {
                clMain?.let {
                    this@GoodsDetailActivity.shareWxImage(it.snapshot(), 1)
                }
            }
            tvShareCreate = view.findViewById(R.id.tvShareCreate)
            clMain = view.findViewById(R.id.clMain)
            clMain?.clickDelay {

            }
            tvShareCreate?.let { it.setOnClickListener(ShareDialogCreatePosterClick(it, Ref.IntRef(), Ref.LongRef(), 500L, this@GoodsDetailActivity, diaDialog)) }
            // This empty listener makes cl_bottom clickable, so taps inside it are consumed and do
            // not reach clRoot, which closes the sheet.
            view.findViewById<View>(R.id.cl_bottom).setOnClickListener { }
            val defaultProduct = viewModel.defaultProduct.value
            tvPrice.text = "¥${viewModel.sharePrice}".getPriceSpannable1(12, 20, 12)
            tvOrgPrice.text = viewModel.shareOrgPrice
            // strike-through for the original price
            tvOrgPrice.paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            // The poster image is the default product's first picture.
            Glide.with(ivImg)
                .load(defaultProduct?.goodsPics?.get(0))
                .into(ivImg)
        }
    }

    /**
     * Asks for the storage permission group and, once it is granted, passes a snapshot with 0 to
     * shareWxImage; denial does nothing, and a null view skips the request.
     */
    fun saveShareImage(clMain: View?) {
        if (clMain != null) {
            PermissionUtils.permission("android.permission-group.STORAGE")
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        this@GoodsDetailActivity.shareWxImage(
                            clMain.snapshot(), 0
                        )
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                    }
                }).request(this@GoodsDetailActivity)
        }
    }

    /**
     * Turns a view's top into a scroll threshold by subtracting the title bar height and 10 dp,
     * with a null view counting as top 0. A top of 1180, title 150 and 10 dp as 30 px give 1000.
     */
    private fun getTop(view: View?, titleHeight: Int): Int {
        val viewTop = view?.top ?: 0
        return viewTop - titleHeight - dp2px(10)
    }

    /**
     * Same as getTop but from the view's bottom edge, marking where the scroll has passed the
     * whole section.
     */
    private fun getBottom(view: View?, titleHeight: Int): Int {
        val viewBottom = view?.bottom ?: 0
        return viewBottom - titleHeight - dp2px(10)
    }

    /**
     * Jumps the list so the page sits y pixels down, just below the title bar plus 15 dp.
     * scrollYValue is set to -y to stay in step with the listener, and isClick blocks the listener
     * for 500 ms. With y 1000, title 150 and 15 dp as 45 px, the header gets offset -805.
     */
    fun scrollTo(y: Int?) {
        scrollYValue = -(y ?: 0)
        isClick = true
        val layoutManager = viewBinding.rcvImg.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(
            0, scrollYValue + viewBinding.rlTitle1.height + DensityUtil.dip2px(
                this,
                15f
            )
        )
        viewBinding.rcvImg.postDelayed({
            isClick = false
        }, 500)
    }

    /**
     * Removes the banner callback, calls onDestroy on both group adapters and cancels the ladder
     * timer; the coroutine countdowns end with lifecycleScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        topImgViewpager?.unregisterOnPageChangeCallback(onPageChangeCallback)
        dialogGroupListAdapter.onDestroy()
        ladderGroupBuyTimeCount?.run { cancel() }

        groupListAdapter.onDestroy()
    }

    /**
     * Sends a goods card as JSON (first picture, product price, name and product id) to the
     * contact page along with the store's own-store flag and id; nothing happens before the detail
     * has loaded.
     */
    fun startContactService() {
        viewModel.goodsDetail2.value?.data?.let {
            val defaultProduct = it.defaultProduct
            val content = GoodsMsgContent()
            content.goodsImage = defaultProduct.goodsPics[0]
            content.goodsPrice = defaultProduct.productPrice
            content.goodsName = it.goodsName
            content.productId = defaultProduct.productId
            ContactServiceActivity.start(
                this,
                GsonUtils.toJson(content),
                0, it.storeInf.isOwnStore, it.storeInf.storeId
            )
        }

    }

    /**
     * Shared by the price methods: a value of 1 shows the integral title and puts a space instead
     * of ¥ before prices.
     */
    private fun getGoodsDecoType(): Int? {
        return viewModel.goodsDetail2.value?.data?.goodsDecoType
    }

    /**
     * Header price pair: both prices are hidden first. A member grade above 0 then shows 会员价 as
     * the main price and 零售价 as the second, while grade 0 or no user info swaps them. With grade
     * 2, product 88 and market 99 the result is 会员价¥88 and 零售价¥99.
     */
    private fun checkPrice(productPrice: String?, marketPrice: String?) {
        tvIntegralTitle?.visibility = if (getGoodsDecoType() == 1) View.VISIBLE else
            View.GONE
        tvGoodsPrice?.visibility = View.GONE
        tvMarketPrice?.visibility = View.GONE

        val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        userInfo?.let {
            val member = it.memberTemplateBean
            // When user info exists but has no member template, both prices stay hidden.
            member?.let { grade ->
                if ((grade.memberGrade ?: 0) > 0) {
                    productPrice?.let {
                        tvGoodsPrice?.visibility = View.VISIBLE
                        val price =
                            if (getGoodsDecoType() == 1) " " else "¥"
                        var priceStr = "$price${productPrice}"
                        tvGoodsPrice?.text = "会员价${priceStr}"
                    }
                    marketPrice?.let {
                        tvMarketPrice?.visibility = View.VISIBLE
                        val price =
                            if (getGoodsDecoType() == 1) " " else "¥"
                        var priceStr = "$price${marketPrice}"
                        tvMarketPrice?.text = "零售价${priceStr}"
                    }
                } else {
                    marketPrice?.let {
                        tvGoodsPrice?.visibility = View.VISIBLE
                        val price =
                            if (getGoodsDecoType() == 1) " " else "¥"
                        var priceStr = "$price${marketPrice}"
                        tvGoodsPrice?.text = "零售价${priceStr}"
                    }
                    productPrice?.let {
                        tvMarketPrice?.visibility = View.VISIBLE
                        val price =
                            if (getGoodsDecoType() == 1) " " else "¥"
                        var priceStr = "$price${productPrice}"
                        tvMarketPrice?.text = "会员价${priceStr}"
                    }
                }
            }
        } ?: run {
            marketPrice?.let {
                tvGoodsPrice?.visibility = View.VISIBLE
                val price =
                    if (getGoodsDecoType() == 1) " " else "¥"
                var priceStr = "$price${marketPrice}"
                tvGoodsPrice?.text = "零售价${priceStr}"
            }
            productPrice?.let {
                tvMarketPrice?.visibility = View.VISIBLE
                val price =
                    if (getGoodsDecoType() == 1) " " else "¥"
                var priceStr = "$price${productPrice}"
                tvMarketPrice?.text = "会员价${priceStr}"
            }
        }
    }

    /**
     * SKU sheet price: a member grade above 0 shows the product price; grade 0, a missing template
     * or missing user info shows the market price.
     */
    private fun checkSkuPrice(productPrice: String?, marketPrice: String?) {
        tvSkuIntegralTitle?.visibility = if (getGoodsDecoType() == 1) View.VISIBLE else
            View.GONE
        val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        val member = userInfo?.memberTemplateBean
        member?.let {
            if ((it.memberGrade ?: 0) > 0) {
                val price = if (getGoodsDecoType() == 1) " " else "¥"
                var priceStr = "$price${productPrice}"
                tvSkuGoodsPrice?.text =
                    priceStr.getPriceSpannable1(12, 18, 12)
            } else {
                val price = if (getGoodsDecoType() == 1) " " else "¥"
                var priceStr = "$price${marketPrice}"
                tvSkuGoodsPrice?.text =
                    priceStr.getPriceSpannable1(
                        12,
                        18,
                        12)
            }
        } ?: run {
            val price = if (getGoodsDecoType() == 1) " " else "¥"
            var priceStr = "$price${marketPrice}"
            tvSkuGoodsPrice?.text =
                priceStr.getPriceSpannable1(
                    12,
                    18,
                    12)
        }
    }

    /**
     * Each return to the page refreshes user data for a logged-in user.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isLogin()) {
            viewModel.getUserData()
        }
    }

    /**
     * When Jzvd.backPress() returns true the player has used the press, and the page stays open.
     */
    override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Videos stop whenever the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    /**
     * Label and text colour that getScoreStatus returns for one store score.
     */
    data class ScoreStatus(val value: String, var colorInt: Int)

}
