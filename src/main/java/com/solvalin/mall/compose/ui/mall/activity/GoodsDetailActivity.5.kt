package com.solvalin.mall.compose.ui.mall.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.dp2px
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.util.anyToast
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding
import com.solvalin.mall.http.resp.ProductBean
import net.lucode.hackware.magicindicator.buildins.UIUtil

class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {

    companion object {
        fun start(context: Context, productId: Long) {
            // Silently ignores a zero id, the same value the detail screen treats as invalid.
            if (productId == 0L) return
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("productId", productId)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The intent default is 0, so a missing or zero id ends the screen before any request is
        // made.
        if (productId == 0L) {
            anyToast("数据异常，请稍后再试")
            finish()
            return
        }

        // Hidden again by the productBean observer once the product arrives.
        viewModel.showLoadingUI(true)

        viewModel.loadGoodsDetail(productId.toString())
        viewModel.loadGoodsDetail2(productId.toString())
        viewModel.getComment(productId.toString())
        viewModel.getRecommendList(productId.toString())
        viewModel.addProductLookLog(productId)
        viewModel.activityList(productId)

        // Guests never load a default address, so orderCheck then sends address id 0.
        if (ConfigLoader.dataStoreConfig.isLogin) {
            viewModel.getAddressDefault()
        }
        viewModel.goodsDetail2.observe(this) {
            initDataLambda20(this, it)
        }
        viewModel.rankBean.observe(this) {
            initDataLambda22(this, it)
        }
        viewModel.commentList.observe(this) {
            initDataLambda24(this, it)
        }
        viewModel.recommendData.observe(this) {
            initDataLambda26(this, it)
        }
        viewModel.productBean.observe(this, observer)
        viewModel.defaultProduct.observe(this) {
            initDataLambda28(this, it)
        }
        viewModel.goodsDetail.observe(this) {
            initDataLambda29(this, it)
        }
        viewModel.couponItem.observe(this) {
            initDataLambda32(this, it)
        }
        viewModel.checkSuccess.observe(this) {
            initDataLambda34(this, it)
        }
        viewModel.isFollowState.observe(this) {
            initDataLambda35(this, it)
        }
        viewModel.defaultAddress.observe(this) {
            initDataLambda36(this, it)
        }
        viewModel.snapUpGoodsInfoBean.observe(this) {
            initDataLambda44(this, it)
        }
        viewModel.onCreate(this)
        viewModel.sharePosters.observe(this) {
            initDataLambda47(this, it)
        }
        viewModel.groupGoodsDetail.observe(this) {
            initDataLambda55(this, it)
        }
        viewModel.groupListData.observe(this) {
            initDataLambda58(this, it)
        }
        viewModel.ladderGroupDetailData.observe(this) {
            initDataLambda64(this, it)
        }
        viewModel.goodsDetailActivityBean.observe(this) {
            initDataLambda66(this, it)
        }
        //用户数据改变的监听
        ConfigLoader.dataStoreConfig.userInfoLiveData.observe(this) {
            initDataLambda67(this, it)
        }
    }

    /**
     * sku 弹窗点击购买：校验库存后发起下单检查
     */
    fun dialogClickBuy(state: Int) {
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        // Only state 3 places an order. Any other state does nothing here.
        if (state != 3) return
        // Holds the quantity shown in the SKU dialog, parsed with toInt for both stock checks.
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
            // When snap-up info exists, state 2 selects the seckill price and any other state the
            // product price. Only when it is null does member grade 0 get the market price. The
            // let body yields Unit, so the run branch fires only on a null value.
            viewModel.snapUpGoodsInfoBean.value?.let {
                productPrice = if (it.state == 2) it.seckillPrice else product.productPrice
            } ?: run {
                productPrice = if (viewModel.userInfo?.memberGrade == 0) product.marketPrice else product.productPrice
            }
            viewModel.showLoadingUI(true)
            // A missing price is sent as "0" and a missing default address as 0.
            viewModel.orderCheck(
                product.productId.toString(),
                product.buyNum,
                productPrice ?: "0",
                viewModel.defaultAddress.value?.addressId ?: 0,
                false
            )
            // Closes the dialog as soon as the check is requested, without waiting for its result.
            skuDialog?.dismiss()
        }
    }

    private val observer =
        Observer<ProductBean> { bean: ProductBean? ->
            viewModel.showLoadingUI(false)
            bean?.let {
                // Stores the same object that the next line mutates, so the buyNum read below is
                // always the freshly reset 1.
                viewModel.defaultProduct.value =
                    it.defaultProduct
                // 设置默认
                bean.defaultProduct.buyNum = 1
                tvSkuSelected?.text = "已选规格：${bean.defaultProduct.getSpecValues}"
                val buyNum: Int? =
                    viewModel.defaultProduct.value?.buyNum
                tvCount?.text =
                    if (buyNum == 0) "1" else buyNum.toString()
                // Assumes goodsPics has at least one entry; an empty list throws here.
                shapeSkuImage?.loadImage(bean.defaultProduct.goodsPics[0])
                // Without a promotion, snap-up info is cleared. dialogClickBuy then prices by
                // member grade, and the SKU price comes from the product and market prices.
                if (bean.defaultProduct.promotionType == null || bean.defaultProduct.promotionId == null) {
                    viewModel.snapUpGoodsInfoBean.postValue(null)
                    checkSkuPrice(
                        bean.defaultProduct.productPrice,
                        bean.defaultProduct.marketPrice
                    )
                }
                // A null promotion type is passed as 0 for the label.
                showSkuGoodsLabel(bean.defaultProduct.promotionType ?: 0)
            }
        }

    fun getSecKillGoodsDetail(productId: Long?, promotionId: Int?) {
        viewModel.secKillGoodsDetail(productId, promotionId)
    }

    private fun getGroupGoodsDetail(productId: Long?, promotionId: Int?) {
        viewModel.spellDetail(productId, promotionId)

    }

    private fun ladderGroupDetail(productId: Long?, promotionId: Int?) {
        viewModel.ladderGroupDetail(productId, promotionId)

    }

    fun showMorePop() {
        val inflate = layoutInflater.inflate(R.layout.pop_goods_detail, null)
        val popupWindow = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        // Raised by 10dp so the popup overlaps the bottom of the more button.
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

    private var clGoodsTile: ConstraintLayout? = null
    private var tvIntegralTitle: TextView? = null
    var tvGoodsName: TextView? = null
    private var tvFollow: TextView? = null
    private var tvGoodsPrice: TextView? = null
    private var tvMarketPrice: TextView? = null
    private var tvViewNum: TextView? = null
    private var tvSalesNum: TextView? = null
    private var tvExpressPrice: TextView? = null
    private var rlLadderLevel: View? = null
    private var clLadderGroupTop: ConstraintLayout? = null
    private var clSnapUpTop: ConstraintLayout? = null
    private var clGroupTop: ConstraintLayout? = null
    private var rcvLabel: RecyclerView? = null
    private var tvSkuSelected: TextView? = null
    private var tvCount: TextView? = null
    private var shapeSkuImage: ShapeableImageView? = null
    private var skuDialog: Dialog? = null
    /**
     * Read only on the main thread, hence no lazy synchronisation. 0 means the extra is absent.
     */
    val productId: Long by lazy(mode = LazyThreadSafetyMode.NONE) {
        intent.getLongExtra("productId", 0)
    }

    /**
     * 微营销 活动  显示的布局
     *
     */
    private fun initActivityPage(promotionType: Int?) {
        // Null means an ordinary product. 104, 102 and 105 each show their own top banner. Any
        // other non-null type only gets the widened name and hidden integral title.
        if (promotionType != null) {

            ConstraintSet().apply {
                clone(clGoodsTile)
                // Width 0 is MATCH_CONSTRAINT, so the name stretches between the parent start and
                // the follow button.
                constrainWidth(tvGoodsName?.id ?: 0, 0)

                // Target id 0 is ConstraintSet.PARENT_ID. A missing view also falls back to 0 and
                // is treated as the parent.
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
                // Switching to the ladder layout hides the ordinary group banner in case an
                // earlier call showed it.
                clGroupTop?.isVisible = false
                tvGoodsPrice?.isVisible = false
                tvMarketPrice?.isVisible = false
                tvExpressPrice?.isVisible = false
                tvViewNum?.isVisible = false
                tvSalesNum?.isVisible = false
            }
        } else {
            rlLadderLevel?.isVisible = false
            clLadderGroupTop?.isVisible = false
            clSnapUpTop?.isVisible = false
            clGroupTop?.isVisible = false
            tvViewNum?.isVisible = false
            tvGoodsPrice?.isVisible = true
            tvMarketPrice?.isVisible = true
            tvSalesNum?.isVisible = true
            tvExpressPrice?.isVisible = true
            // Rebuilds the ordinary layout: the price sits beside the integral title, the market
            // price is centred on the price, and the name sits between the price and the label
            // list with 14dp side margins.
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
                    dp2px(this@GoodsDetailActivity, 14)
                )
                connect(
                    tvGoodsName?.id ?: 0,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    dp2px(this@GoodsDetailActivity, 14)
                )
                connect(rcvLabel?.id ?: 0, ConstraintSet.TOP, tvGoodsName?.id ?: 0, ConstraintSet.BOTTOM)
                applyTo(clGoodsTile)
            }

        }
    }
}
