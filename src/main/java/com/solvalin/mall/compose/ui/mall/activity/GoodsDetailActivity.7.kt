package com.solvalin.mall.compose.ui.mall.activity

import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.activity.CommonActivity
import com.solvalin.mall.R
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.Activity
import com.solvalin.mall.http.resp.DefaultProduct
import com.solvalin.mall.http.resp.GroupGoodsDetail
import com.solvalin.mall.http.resp.GroupListBean
import com.solvalin.mall.http.resp.LadderGroupDetailBean
import com.solvalin.mall.http.resp.UserInfoBean
import com.luck.picture.lib.utils.DensityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {

    private var groupGoodsState = 0

    //商品活动布局
    private var includeGoodsActivity: View? = null
    private var rcvActivityList: RecyclerView? = null

    //sku布局
    private var tvGoodsSku: TextView? = null
    private var tvSkuSingleBuyAmount: TextView? = null
    private var tvSkuGroupBuyAmount: TextView? = null
    private var tvSkuGoodsPrice: TextView? = null

    //阶梯加价-阶梯等级
    private var rlLadderLevel: View? = null
    private var rcvLadderLevel: RecyclerView? = null

    //阶梯团顶部进度条
    private var ladderTopProgressBar: ProgressBar? = null

    //阶梯团购买购买倒计时
    private var ladderGroupBuyTimeCount: CountDownTimer? = null

    //阶梯团阶梯价格
    private var tvLadderPrice: TextView? = null
    private var tvLadderOrgPrice: TextView? = null

    //阶梯团定金
    private var tvDeposit: TextView? = null

    //拼团布局
    private var clGroup: ConstraintLayout? = null
    private var tvGroupCount: TextView? = null

    //拼团最大倒计时
    private var scopeJob: Job? = null
    private var groupDialogRefreshLayout: SmartRefreshLayout? = null

    //拼团价格
    private var tvGroupBuyPrice: TextView? = null

    private var tvGroupSalesNum: TextView? = null
    private var tvGroupScale: TextView? = null
    private var tvGroupLeaderOffset: TextView? = null

    private fun onGroupDetailChanged(data: GroupGoodsDetail?) {
        data?.run {
            getGroupPageData()
            //修改拼团文案
            val leaderPrice = if (this.leaderPrice != "0.00" && this.leaderPrice != null) this.leaderPrice else spellPrice

            tvSkuSingleBuyAmount?.text = ("¥" + productPrice)
            tvSkuGroupBuyAmount?.text = ("¥$leaderPrice")

            setSkuDialogPrice(productPrice, leaderPrice, spellPrice)
            viewBinding.tvSingleBuyAmount.text = ("¥" + productPrice)
            viewBinding.tvGroupBuyAmount.text = ("¥$leaderPrice")
            tvGroupBuyPrice?.text = getPriceSpannable1("¥$spellPrice", 16, 24, 16)

            tvGroupSalesNum?.text = ("已拼" + (saleNum ?: 0) + "件")
            tvGroupScale?.text = ("${requiredNum}人团")
            tvGroupLeaderOffset?.text = ("团长优惠价¥${this.leaderPrice}")
            tvGroupLeaderOffset?.isGone = this.leaderPrice == "0.00"
            // Only one countdown runs: the previous job is cancelled first, and lifecycleScope
            // cancels it when the activity is destroyed. distanceEndTime is counted in whole
            // seconds, so a value of 90 refreshes the group list after about 90 s.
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
            if (getViewModel().groupPageIndex == 1) {
                // The first page replaces both lists. The inline preview shows at most the first 2
                // groups, while the dialog shows all of them. Later pages append only to the
                // dialog list.
                getGroupListAdapter().setList(data.subList(0, min(data.size, 2)))
                getDialogGroupListAdapter().setList(data)
            } else {
                getDialogGroupListAdapter().addData(data)
            }
            // Pages hold up to 20 items. A shorter page ends load-more, and a full page advances
            // the index, so 20 items on page 1 request page 2 next.
            if (data.size < 20) {
                groupDialogRefreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                getViewModel().groupPageIndex++
            }
             clGroup?.isVisible = getGroupListAdapter().data.isNotEmpty()

            if (getGroupListAdapter().data.isNotEmpty()){
               val bean= getGroupListAdapter().data[0]
               tvGroupCount?.text = ("${bean.joinedNum}人正在拼单，可直接参与")
            }else{
                tvGroupCount?.text = ("")
            }

        } else {
            groupDialogRefreshLayout?.finishLoadMoreWithNoMoreData()

            clGroup?.isGone = true
        }
    }

    private fun onLadderDetailChanged(bean: LadderGroupDetailBean?) {
        if (bean != null) {

            //阶梯价格
            tvDeposit?.text = ("定金：¥${bean.advanceDeposit?.stripTrailing2()}")
            tvLadderPrice?.text = ("¥${bean.currentPrice?.stripTrailing2()}")
            tvLadderOrgPrice?.run {
                // Prices are compared as values, so the struck-through original price shows only
                // when the current price differs.
                isVisible = bean.currentPrice != bean.productPrice
                // This replaces every existing paint flag with just anti-aliasing and
                // strike-through.
                paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                text = ("原价：¥${bean.productPrice?.stripTrailing2()}")
            }

            val ruleList = bean.ruleList
            if (!ruleList.isNullOrEmpty()) {
                rlLadderLevel?.isVisible = true
                //阶梯等级
                rcvLadderLevel?.adapter = getLadderGroupLevelAdapter()
                getLadderGroupLevelAdapter().currentLadderLevel = bean.currentLadderLevel
                // The space left after 70dp is split into three gaps. On a 1080px screen at
                // density 3, 70dp is 210px, giving (1080 - 210) / 3 = 290px.
                getLadderGroupLevelAdapter().dividerWidth = (DensityUtil.getRealScreenWidth(this@GoodsDetailActivity) - DensityUtil.dip2px(this@GoodsDetailActivity, 70F)) / 3
                getLadderGroupLevelAdapter().setList(ruleList)
                // The bar's maximum is the last rule's joinGroupNum, or 1 when it is null.
                // Progress is the joined count, also defaulting to 1.
                ladderTopProgressBar?.max = ruleList[ruleList.size - 1].joinGroupNum ?: 1
                ladderTopProgressBar?.progress = bean.joinedNum ?: 1
            }
            //阶梯倒计时
            bean.distanceEndTime?.let {
                // distanceEndTime is in seconds and becomes milliseconds here. Ticks do nothing,
                // and the field is cleared once the timer finishes.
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

    private fun onActivityListChanged(data: MutableList<Activity>?) {
        rcvActivityList?.adapter = getGoodsDetailActivityAdapter()
        // A null list counts as empty and hides the activity section. The adapter is attached
        // either way.
        includeGoodsActivity?.isVisible = data?.isNotEmpty() == true
        if (data?.isNotEmpty() == true) {
            getGoodsDetailActivityAdapter().setList(data)
        }
    }

    private fun onUserInfoChanged(data: UserInfoBean?) {
        // Prices are re-checked against the current default product, because the received user
        // info is not read.
        checkPrice(getViewModel().defaultProduct.value?.productPrice, getViewModel().defaultProduct.value?.marketPrice)
    }


    fun getGroupPageData() {
        // No request is made unless both the goods id and the spell id are present.
        getViewModel().goodsDetail2.value?.data?.goodsId?.let { goodsId ->
            getViewModel().groupGoodsDetail.value?.spellId?.let {
                getViewModel().groupList(goodsId, it)
            }
        }
    }

    /**
     * 设置默认商品的价格和库存
     */
    private fun setDefaultProductData(product: DefaultProduct) {

        getViewModel().sharePrice = product.productPrice
        getViewModel().shareOrgPrice = product.marketPrice

        checkPrice(product.productPrice, product.marketPrice)
        tvGoodsSku?.text = product.getSpecValues
        // Missing promotion type or goods state defaults to 0.
        checkSkuBottomViewState(getViewModel().defaultProduct.value?.promotionType ?: 0, getViewModel().goodsDetail2.value?.data?.state ?: 0, product.productStock, product.isAddCart == 1)
    }

    /**
     * 按照规则，设置sku中的 商品价格显示
     */
    private fun setSkuDialogPrice(productPrice: String?, leaderPrice: String?, spellPrice: String?) {
        // States 0 and 2 show the leader price, 1 the product price, and 3 the spell price. Any
        // other state leaves the text unchanged.
        when (groupGoodsState) {
            0 -> tvSkuGoodsPrice?.text = getPriceSpannable1("¥${leaderPrice}", 12, 18, 12)
            1 -> tvSkuGoodsPrice?.text = getPriceSpannable1("¥${productPrice}", 12, 18, 12)
            2 -> tvSkuGoodsPrice?.text = getPriceSpannable1("¥${leaderPrice}", 12, 18, 12)
            3 -> tvSkuGoodsPrice?.text = getPriceSpannable1("¥${spellPrice}", 12, 18, 12)
        }
    }


    /**
     * 普通商品,底部按钮状态
     */
    private fun checkNormalGoodsState(goodsState: Int, stock: Int, isAddCard: Boolean) {
        viewBinding.llSingleBuy.isVisible = false
        viewBinding.llGroupBuy.isVisible = false
        viewBinding.tvBuy.isVisible = true

        // Only state 3 with positive stock gets the active buy background and may show
        // add-to-cart. Every other case uses the grey background and hides the cart.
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

}
