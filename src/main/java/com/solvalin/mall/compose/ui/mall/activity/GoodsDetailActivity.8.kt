package com.solvalin.mall.compose.ui.mall.activity

import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ui.activity.CommonActivity
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.GoodsBannerAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsImgAdapter
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding
import com.solvalin.mall.ext.matchGoodsImg
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.http.resp.GoodsDetailBean

class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {
    private var rcvLabel: RecyclerView? = null
    private var shapeStoreAvatar: ShapeableImageView? = null
    private var topImgViewpager: ViewPager2? = null
    private var tvAttitudeStatus: TextView? = null
    private var tvAttitudeValue: TextView? = null
    private var tvDescriptionStatus: TextView? = null
    private var tvDescriptionValue: TextView? = null
    private var tvExpressPrice: TextView? = null
    private var tvFollow: TextView? = null
    private var tvFollowNum: TextView? = null
    private var tvGoodsName: TextView? = null
    private var tvMarketPrice: TextView? = null
    private var tvPageCount: TextView? = null
    private var tvSalesNum: TextView? = null
    private var tvSpeedStatus: TextView? = null
    private var tvSpeedValue: TextView? = null
    private var tvStoreName: TextView? = null
    private var tvStoreType: TextView? = null
    private var tvViewNum: TextView? = null
    /**
     * The adapter is created on first access through getGoodsImgAdapter.
     */
    private val goodsImgAdapterDelegate = lazy { GoodsImgAdapter() }
    private var css: String? = null
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // ViewPager2 positions are zero-based, so the counter adds 1. Updating during
            // scrolling as well as on selection keeps the counter in step while the user drags.
            tvPageCount?.text = "${position + 1}/${getGoodsBannerAdapter().itemCount}"
        }
        override fun onPageSelected(position: Int) {
            tvPageCount?.text = "${position + 1}/${getGoodsBannerAdapter().itemCount}"
        }
    }
    /**
     * 抢购商品 底部按钮状态
     */
    private fun checkSnapBuyGoodsState(goodsState: Int, stock: Int) {
        // The other button groups are hidden so that tvBuy is the only bottom action left.
        viewBinding.llSingleBuy.visibility = View.GONE
        viewBinding.llGroupBuy.visibility = View.GONE
        viewBinding.tvAddCart.visibility = View.GONE
        viewBinding.tvBuy.visibility = View.VISIBLE
        // Only state 3 with positive stock gets the active gradient. Every other state keeps the
        // 立即购买 text on a grey background.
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
        // A goodsType outside these four values leaves the bottom buttons as they were.
        when (goodsType) {
            0 -> checkNormalGoodsState(goodsState, stock, isAddCard)
            102 -> checkGroupBuyGoodsState(goodsState, stock)
            104 -> checkSnapBuyGoodsState(goodsState, stock)
            105 -> checkLadderGroupGoodsState(goodsState, stock)
        }
    }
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
     * The rank is wrapped in a red font tag, so it is meant to be rendered through Html.
     */
    private fun getRankTitle(goodsRank: Int) = "<font color =\"red\">" + goodsRank + "</font>"
    private fun initPageData(goodsDetail: GoodsDetailBean) {
        val pageList = mutableListOf<Any>()
        // When a video exists it takes the first banner page, and the first picture serves as its
        // cover, or an empty string when there are no pictures. The counter therefore includes it:
        // one video and 3 pictures gives "1/4".
        goodsDetail.goodsVideo?.let { video ->
            val firstVideoImage = if (goodsDetail.defaultProduct.goodsPics.isNotEmpty()) goodsDetail.defaultProduct.goodsPics[0] else ""
            pageList.add(GoodsBannerAdapter.GoodsVideoBean(video, firstVideoImage))
        }
        goodsDetail.defaultProduct.goodsPics.forEach { pic -> pageList.add(GoodsBannerAdapter.GoodsImageBean(pic)) }
        tvPageCount?.visibility = View.VISIBLE
        tvPageCount?.text = "1/" + pageList.size
        getGoodsBannerAdapter().setList(pageList)
        // This assignment replaces any paint flags already on the view with strike-through and
        // anti-aliasing only.
        tvMarketPrice?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        tvFollow?.setDrawables(0, if (goodsDetail.followGoods) R.mipmap.ic_collected else R.mipmap.ic_un_collect, 0, 0)
        // A value of 1 puts the tag image in front of the name, and any other value shows plain
        // text.
        if (goodsDetail.isSxb == 1) tvGoodsName?.setFirstTag(goodsDetail.goodsName, R.mipmap.ic_tag_sxb_b)
        else tvGoodsName?.text = goodsDetail.goodsName
        // Only an expressFee of exactly "0", or no deliverInfo at all, shows 免费. Any other string
        // is shown as given.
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
        // Scores arrive as strings. toFloat throws NumberFormatException on text that is not a
        // number, so each score must be numeric before this point.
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
        goodsDetail.tags?.apply {
            val arrayList = split(",")
            getGoodsLabelAdapter().setList(arrayList)
        }
        // Markup is stripped to plain text before image addresses are extracted from it.
        val filterHtml = Html.fromHtml(goodsDetail.goodsDetails).toString()
        getGoodsImgAdapter().setList(matchGoodsImg(filterHtml))
    }
    private fun getGoodsImgAdapter(): GoodsImgAdapter {
        return goodsImgAdapterDelegate.value
    }
    private fun getHtml(html: String): String = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">$css</head><body>$html</body></html>"
    private fun getScoreStatus(score: Float): ScoreStatus {
        // Thresholds are checked top-down, so 4 and above is 高, 2 up to just under 4 is 中 (4
        // itself is already caught above), and anything under 2 is 低. For example, 4.0 gives 高,
        // 3.5 gives 中 and 1.9 gives 低. A NaN score fails both comparisons and ends up as 低.
        if (score >= 4f) return ScoreStatus("高", getColor(R.color.color_ff363c))
        else if (score in 2f..4f) return ScoreStatus("中", getColor(R.color.color_44C400))
        else return ScoreStatus("低", getColor(R.color.color_C6A000))
    }
    private fun initBanner() {
        topImgViewpager?.registerOnPageChangeCallback(onPageChangeCallback)
    }
}
