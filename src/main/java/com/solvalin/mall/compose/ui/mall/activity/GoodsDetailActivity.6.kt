package com.solvalin.mall.compose.ui.mall.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.order.activity.ConfirmOrderActivity
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.CouponItemBean
import com.solvalin.mall.http.resp.DefaultProduct
import com.solvalin.mall.http.resp.GoodsCommentBean
import com.solvalin.mall.http.resp.GoodsDetailBean
import com.solvalin.mall.http.resp.RankBean
import com.solvalin.mall.http.resp.RecommendBean
import com.solvalin.mall.http.resp.ServiceLabelBean
import com.solvalin.mall.http.resp.SnapUpGoodsInfoBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {
    companion object {
        fun start(context: Context, pid: Long) {

            // A zero id never opens the page; the id travels under the "productId" extra.
            if (pid == 0L) return
            context.startActivity(Intent(context, GoodsDetailActivity::class.java).apply {
                putExtra("productId", pid)
            })

        }
    }

    var clMain: View? = null
    var llRecommend: View? = null
    private var rlSalesRank: View? = null
    private var qrCode: ImageView? = null
    private var tvShareWx: View? = null
    private var tvShareWxCircle: View? = null
    var tvShareCreate: TextView? = null
    private var tvNoneComment: TextView? = null
    private var tvAddress: TextView? = null
    private var tvSnapUpMarkPrice: TextView? = null
    private var tvSkuGoodsPrice: TextView? = null
    var tvSnapUpLimitTime: TextView? = null
    private var tvSnapUpPrice: TextView? = null
    private var tvCommentNum: TextView? = null
    private var tvFollow: TextView? = null

    private var refreshLayout: SmartRefreshLayout? = null
    private var tvSalesRank: TextView? = null
    private var tvSalesRankTitle: TextView? = null
    private var clService: ConstraintLayout? = null
    private var clCoupon: ConstraintLayout? = null

    private var scopeJob: Job? = null

    /**
     * 详情数据返回处理页面逻辑
     */
    private fun onGoodsDetailLoaded(it: HttpResponseModel<GoodsDetailBean>) {
        //处理成功失败都取消页面的loading显示
        viewModel.showLoadingUI(false)
        val goodsDetail = it.data
        if (it.state == 200 && goodsDetail != null) {
            initPageData(goodsDetail)
        } else {
            // Any non-200 state or missing body falls back to checkNormalGoodsState with zeros and
            // false.
            checkNormalGoodsState(0, 0, false)
        }
    }

    /**
     * 处理销量榜
     */
    private fun onRankLoaded(it: RankBean?) {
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
    private fun onCommentsLoaded(it: MutableList<GoodsCommentBean>?) {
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
        it?.let { product ->
            setDefaultProductData(product)
            initActivityPage(product.promotionType)
            val promotionType = product.promotionType ?: 0
            // When the detail has not loaded yet, state defaults to 0.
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
    private fun onServiceLabelsLoaded(it: MutableList<ServiceLabelBean>?) {

        // The service section is shown even when the list is null or empty.
        clService?.visibility = View.VISIBLE
        serviceLabelAdapter.setList(it)
        goodsServiceAdapter.setList(it)
    }

    /**
     * 处理优惠券数据
     */
    private fun onCouponsLoaded(it: MutableList<CouponItemBean>?) {

        it?.let { coupons ->
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            // Page 1 replaces both coupon lists and only when non-empty; later pages append to
            // goodsCouponAdapter only.
            if (viewModel.pageIndex == 1) {
                if (coupons.isNotEmpty()) {
                    clCoupon?.visibility = View.VISIBLE
                    goodsCouponAdapter.setList(coupons)
                    flowCouponListAdapter.setList(coupons)
                }
            } else {
                goodsCouponAdapter.addData(coupons)
            }
            // A page shorter than 20 is taken as the last one, so pageIndex advances only after a
            // full page of 20.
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
        if (it) {
            // followGoods is flipped in place: true becomes false, false becomes true, and null
            // becomes false.
            val origin = viewModel.goodsDetail2.value?.data?.followGoods
            val value = viewModel.goodsDetail2.value
            if (value != null) {
                val v = value.data
                v?.followGoods = origin?.not() == true

            }
            // The icon reflects the new state: collected only when the old value was false.
            tvFollow?.setDrawables(
                    top = if (origin == true.not()) R.mipmap.ic_collected else R.mipmap.ic_un_collect
            )
        }

    }

    /**
     * 地址
     */
    private fun onAddressLoaded(addressItem: AddressItem) {

        tvAddress?.text = addressItem.addressAll + addressItem.detailAddress
    }

    /**
     * 处理秒杀商品信息并启动倒计时
     */
    private fun onSnapUpLoaded(it: SnapUpGoodsInfoBean?) {
        it?.let { bean ->
            val unit: String

            // States 1 and 2 fill the prices and start a countdown; any other state shows only the
            // ended text and returns before the timer.
            when (bean.state) {
                1 -> {
                    // Clearing promotionId and promotionType means a confirm-order launched before
                    // the start passes no promotion.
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
                // The previous countdown is cancelled first so two loops never write to the same
                // text view; lifecycleScope also stops it when the page is destroyed.
                scopeJob?.cancel(CancellationException("manual"))
                val time = it
                scopeJob = lifecycleScope.launch {
                    // 每秒刷新一次剩余时间
                    var remaining = time
                    // remaining is in milliseconds and drops by 1000 per tick, for example
                    // 3,725,000 ms gives 3725 s and shows 01:02:05. Once it reaches zero or less
                    // the loop ends and the last text written stays.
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

        // The loading UI is hidden whether or not a bitmap arrived.
        viewModel.showLoadingUI(false)
        if (bmp != null) {
            tvShareWx?.visibility = View.VISIBLE
            tvShareWxCircle?.visibility = View.VISIBLE
            // After a poster exists, the create button turns into a save button.
            tvShareCreate?.setDrawables(top = R.mipmap.ic_share_save)
            tvShareCreate?.text = "保存海报"
            qrCode?.setImageBitmap(bmp)
            clMain?.visibility = View.VISIBLE
        } else {
            anyToast("图片获取失败，请稍后重试")
        }
    }
}
