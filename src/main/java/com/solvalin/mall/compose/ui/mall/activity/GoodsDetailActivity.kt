package com.solvalin.mall.compose.ui.mall.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.JzvdStd
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.compose.ui.mall.adapter.AddressAdapter
import com.solvalin.mall.compose.ui.mall.adapter.DialogGroupListAdapter
import com.solvalin.mall.compose.ui.mall.adapter.FlowCouponListAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsBannerAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsCommentAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsCouponAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsDetailActivityAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsImgAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsLabelAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsRecommendAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsServiceAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsSkuAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GroupListAdapter
import com.solvalin.mall.compose.ui.mall.adapter.LadderGroupLevelAdapter
import com.solvalin.mall.compose.ui.mall.adapter.ServiceLabelAdapter
import com.solvalin.mall.compose.vm.GoodsDetailViewModel
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.config.ItemType
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding
import com.solvalin.mall.http.resp.ProductBean
import com.solvalin.mall.utils.DateUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Job

class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {

    var isClick:Boolean=false

    /**
     * Starts at -1, below any adapter position, until a group row is tapped.
     */
    var groupOrderIndex:Int=-1

    var groupGoodsState:Int=0

    var scrollYValue:Int=0

    private var scopeJob: Job? = null
    private var skuDialog: Dialog? = null
    private var tvContactService1: TextView?=null
    private var tvInStore1: TextView?=null
    /**
     * Read once on first access. It yields 0L if the extra was never put, which start never
     * allows.
     */
    private val productId by lazy { intent.getLongExtra("productId", 0L) }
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
    private var ladderTopProgressBar:ProgressBar?=null
    private var tvCount: TextView? = null
    private var includeGoodsActivity: View? = null
    private var tvGoodsLabel: TextView? = null
    private var tvGoodsPrice: TextView? = null
    private var tvMarketPrice: TextView? = null
    private var tvGoodsName: TextView? = null
    private var tvGoodsDetail: TextView? = null
    private var tvSalesNum: TextView? = null
    private var clMain: View? = null
    private var clImage: View? = null
    private var rcvActivityList: RecyclerView? = null
    private var rcvLabel: RecyclerView? = null
    private var tvGroupCount: TextView? = null
    private var tvGroupSalesNum: TextView? = null
    private var tvGroupLimitTime: TextView? = null
    private var tvGroupScale: TextView? = null
    private var tvMoreGroup: TextView? = null
    private var clGroup: ConstraintLayout? = null
    private var tvAddress: TextView? = null
    private var tvExpressPrice: TextView? = null
    private var tvDeposit: TextView? = null
    private var clGoodsTile: ConstraintLayout? = null
    private var tvShareWx: View? = null
    private var tvShareWxCircle: View? = null
    private var tvShareCreate: TextView? = null

    private var tvGoodsSku: TextView? = null
    private var includeGoodsComment: View? = null
    private var tvCommentNum: TextView? = null
    private var tvNoneComment: TextView? = null
    private var tvMoreComment: TextView? = null
    private var llRecommend: View? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var qrCode: ImageView? = null
    private var groupDialogRefreshLayout: SmartRefreshLayout? = null//拼团提示对话框
    private var rlSalesRank: View? = null
    private var tvSalesRank: TextView? = null
    private var tvSalesRankTitle: TextView? = null
    private var tvViewNum:TextView?=null
    private var clCoupon: ConstraintLayout? = null
    private var clGroupTop: ConstraintLayout? = null
    private var tvCountDownTime: TextView? = null
    private var tvSkuAddCart:TextView?=null//加入购物车
    private var tvSkuBuy:TextView?=null//立即购买
    private var llSkuBottom:View?=null
    private var tvSkuGoodsPrice:TextView?=null
    private var tvSkuSelected:TextView?=null
    private var tvSkuBuyState:TextView?=null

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
    private var rlLadderLevel:View?=null
    private var rcvLadderLevel:RecyclerView?=null
    private var tvLadderPrice:TextView?=null
    private var tvLadderOrgPrice:TextView?=null
    private var tvLadderGoodsState:TextView?=null


    private var clSnapUpTop:ConstraintLayout?=null
    private var tvSnapUpPrice:TextView?=null
    private var tvGroupBuyPrice:TextView?=null
    private var tvSnapUpLimitTime:TextView?=null
    private var tvGroupLeaderOffset:TextView?=null

    private var groupInfoTimeCount:CountDownTimer?=null
    private var ladderGroupBuyTimeCount: CountDownTimer? = null
    private var tvLadderEndTime	:TextView?=null

    // 创建 ViewModel 对象
    private val viewModel by viewModel<GoodsDetailViewModel>()


    private val flowCouponListAdapter by lazy {
        FlowCouponListAdapter().apply {
            // Any chip opens the same coupon dialog, whichever item was tapped.
            setOnItemClickListener { _, _, _ ->
                showCouponDialog()
            }
        }
    }


    private val goodsCommentAdapter by lazy {
        GoodsCommentAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // The three thumbnails open the viewer on the same image list, starting at
                    // index 0, 1 or 2 to match the tapped view.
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



    private val goodsLabelAdapter by lazy {
        GoodsLabelAdapter()
    }

    private val groupListAdapter by lazy {
        GroupListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                groupOrderIndex=position
                val item = getItem(position)
                viewModel.setSpellTeamId(item.spellTeamId)
                showGroupInfoDialog(item)
            }
            // Each tick rewrites the remaining-time text from the item's endTime.
            setOnTimeTick { holder, item ->
                holder.setText(R.id.tv_time,DateUtils.getDateTimeTextGH(item.endTime))
            }
        }
    }

    private val dialogGroupListAdapter by lazy {
        DialogGroupListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                groupOrderIndex=position
                val item = getItem(position)
                viewModel.setSpellTeamId(item.spellTeamId)
                showGroupInfoDialog(item)
            }
            // Same tick handling as the page list, but it writes into the dialog row's countdown
            // view.
            setOnTimeTick { holder, item ->
                holder.setText(R.id.tv_count_down_time,DateUtils.getDateTimeTextGH(item.endTime))
            }
        }
    }

    private val ladderGroupLevelAdapter by lazy {
        LadderGroupLevelAdapter()
    }

    private val goodsBannerAdapter by lazy {
        GoodsBannerAdapter()
    }


    private val skuAdapter by lazy {
        GoodsSkuAdapter().apply {
            setItemClick { position, _ ->
                data.forEachIndexed { index, goodsAttributeListBean ->
                    goodsAttributeListBean.attributeList?.forEachIndexed { _, attributeListBean ->
                        attributeListBean.select=false
                        notifyItemChanged(index)
                    }
                }
                data[position].attributeList?.forEachIndexed { attributePosition, attributeListBean ->
                    attributeListBean.select=true
                    notifyItemChanged(attributePosition)
                }
            }
        }
    }


    private val serviceLabelAdapter by lazy {
        ServiceLabelAdapter().apply {
            // Any label opens the same service dialog, whichever item was tapped.
            setOnItemClickListener { adapter, view, position ->
                showServiceDialog()
            }
        }
    }

    private val goodsServiceAdapter by lazy {
        GoodsServiceAdapter()
    }

    private val goodsCouponAdapter by lazy {
        GoodsCouponAdapter().apply {
            // Registers the coupon button as a child click target. A tap on it reaches the child
            // listener below, while a tap elsewhere on the row toggles the description.
            addChildClickViewIds(R.id.tv_get_coupon)
            setOnItemClickListener { adapter, view, position ->
                val couponListBean = this.getItem(position)
                // Flips the expanded state, and only that row is redrawn.
                couponListBean.isShowDescription = !couponListBean.isShowDescription
                notifyItemChanged(position)
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_get_coupon ->{
                        // The claim goes ahead only when isReceive() returns 1. Without a login
                        // the tap is dropped silently and no request is sent.
                        if (this.getItem(position).isReceive() == 1) {
                            if (!ConfigLoader.getDataStoreConfig().isLoginTo) {
                                return@setOnItemChildClickListener
                            }
                            // The store and goods ids come from the loaded detail. If no detail is
                            // loaded yet, goodsId is passed as null.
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

    private val goodsDetailActivityAdapter by lazy {
        GoodsDetailActivityAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val descriptionList = getItem(position).descriptionList
                // Rows without a description list open nothing.
                if (descriptionList != null) {
                    showGoodsDetailActivityDialog(descriptionList)
                }
            }
        }
    }

    private val dialogGoodsDetailActivityAdapter by lazy {
        // A second instance with no click listener, so rows shown inside the activity dialog open
        // no further dialog.
        GoodsDetailActivityAdapter()
    }

    private val observer = Observer<ProductBean> {
        // Only the contact-service item type triggers a reaction, and every other type is ignored.
        when (it.getItemType()) {
            ItemType.MALL_LABEL_CONTACT_SERVICE -> showServiceDialog()
        }
    }

    private val goodsImgAdapter by lazy {
        GoodsImgAdapter()
    }

    /**
     * Makes embedded images span the full width with height kept to scale, and lets long unbroken
     * text wrap at any character.
     */
    private var css =
        "<style type=\"text/css\"> img {width:100%;height:auto;}body {word-break:break-all;}</style>"

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            //释放视频
            JzvdStd.releaseAllVideos()
            // The counter is 1-based, so position 0 of a five-item banner shows "1/5".
            tvPageCount?.text = "${position + 1}/${goodsBannerAdapter.itemCount}"
        }

    }

    companion object {
        fun start(context: Context, productId: Long) {
            // Zero is the value productId falls back to when the extra is missing, so no screen is
            // opened for it. Every activity started here therefore carries a non-zero id.
            if (productId == 0L) {
                return
            }
            val starter = Intent(context, GoodsDetailActivity::class.java)
            starter.putExtra("productId", productId)
            context.startActivity(starter)
        }
    }

}
