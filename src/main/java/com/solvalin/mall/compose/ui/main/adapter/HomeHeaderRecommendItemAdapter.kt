/*
 * Binds HomeMoreDataItem rows in one of three layouts chosen by itemType (0 big, 1 grid, 2 list),
 * with a clickable add-to-cart icon. Each bind reads the current user's memberGrade from
 * ConfigLoader to decide which price leads. Members see goodsPrice as the main price, and everyone
 * else sees marketPrice, with the other price on the secondary line. showCartIcon and showSales
 * toggle the cart icon and the sales count, and comma-separated tags fill a single-line label
 * strip.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.HomeMoreDataItem

/**
 * 首页推荐商品
 */
class HomeHeaderRecommendItemAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseRcViewHolder>(null) {


    init {
        addItemType(0, R.layout.home_more_data_big)
        addItemType(1, R.layout.home_header_more_grid)
        addItemType(2, R.layout.home_header_more_list)
        // Clicks on iv_add_cart are reported through the base adapter's child-click listener
        // rather than as a row click.
        addChildClickViewIds(R.id.iv_add_cart)
    }

    /**
     * Both flags are read only inside convert, so changing either one affects rows bound
     * afterwards, and rows already on screen need rebinding.
     */
    var showCartIcon = false
    var showSales = true

    override fun convert(holder: BaseRcViewHolder, item: MultiItemEntity) {
        // Every item must be a HomeMoreDataItem; any other MultiItemEntity fails this cast.
        val item = item as HomeMoreDataItem
        val shapeImg = holder.getView<ImageView>(R.id.shape_image)
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(R.id.tvSales, "${item.actualSales}人付款")
        holder.setGone(R.id.rcvLabel, TextUtils.isEmpty(item.tags))
        holder.setGone(R.id.tvSales, !showSales)
        holder.setGone(R.id.iv_add_cart, !showCartIcon)
        shapeImg.load(item.mainImage)
        val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        // No stored user, or no member template, counts as grade 0, which means a non-member.
        val memberGrade = userInfo?.memberTemplateBean?.memberGrade ?: 0
        val marketPriceStr = "¥" + item.marketPrice?.toString()?.stripTrailing2()
        val vipPriceStr = "¥" + item.goodsPrice
        val vipSS = SpannableStringBuilder("会员价")
        val lingShouSS = SpannableStringBuilder("零售价")
        //非会员主价格显示零售价，会员主价格显示会员价
        val isMember = memberGrade > 0
        val mainSS = if (isMember) vipSS else lingShouSS
        val subSS = if (isMember) lingShouSS else vipSS
        val mainPriceStr = if (isMember) vipPriceStr else marketPriceStr
        val subPriceStr = if (isMember) marketPriceStr else vipPriceStr
        // Types 0 and 1 use the same sizes, and type 2 uses a smaller main price. Any other type
        // appends nothing, leaving only the label text.
        when (item.itemType) {
            0 -> {
                mainSS.append(mainPriceStr.getPriceSpannable1(13, 18, 13))
                subSS.append(subPriceStr.getPriceSpannable1(10, 13, 10))
            }

            1 -> {
                mainSS.append(mainPriceStr.getPriceSpannable1(13, 18, 13))
                subSS.append(subPriceStr.getPriceSpannable1(10, 13, 10))
            }

            2 -> {
                mainSS.append(mainPriceStr.getPriceSpannable1(12, 16, 12))
                subSS.append(subPriceStr.getPriceSpannable1(10, 13, 10))
            }
        }
        holder.setText(R.id.tv_price, mainSS)
        holder.setText(R.id.tv_market_price, subSS)
        //标签列表
        item.tags?.let {
            holder.getView<RecyclerView>(R.id.rcvLabel).apply {
                layoutManager = FlowSingleLineLayoutManager()
                val adapter = GoodsLabelAdapter()
                adapter.setList(it.split(","))
                setAdapter(adapter)
            }
        }
    }
}
