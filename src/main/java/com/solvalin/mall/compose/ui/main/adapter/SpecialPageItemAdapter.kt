/*
 * Binds goods rows for a special page in three layouts chosen by item type: 0, 1 and 2, each
 * registered against its layout in init. Every item is cast to HomeMoreDataItem. The bind then
 * fills the name (with a leading tag icon when isSxb is 1), the sales count, the image, the price
 * and comma-separated labels. Only the price text sizes differ between types.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.http.resp.HomeMoreDataItem

class SpecialPageItemAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseRcViewHolder>() {
    /**
     * When false, the "人付款" sales line is hidden. init sets it to true, so the line shows unless a
     * caller clears it before binding.
     */
    var showSales: Boolean = false


    init {
        addItemType(0, R.layout.home_more_data_big)
        addItemType(1, R.layout.home_header_more_grid1)
        addItemType(2, R.layout.home_header_more_list)
        // Taps on the add-to-cart icon are delivered to the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_add_cart)
        showSales = true
    }

    override fun convert(holder: BaseRcViewHolder, item: MultiItemEntity) {
        // Items must be HomeMoreDataItem. Any other MultiItemEntity throws ClassCastException
        // here.
        item as HomeMoreDataItem
        val mMoreShapeImage = holder.getView<ImageView>(R.id.shape_image)

        if (item.isSxb == 1) {
            holder.getView<TextView>(R.id.tv_name).setFirstTag(
                item.goodsName,
                R.mipmap.ic_tag_sxb
            )
        } else {
            holder.setText(R.id.tv_name, item.goodsName)
        }
        holder.setText(R.id.tvSales, item.actualSales.toString() + "人付款")
        holder.setGone(R.id.rcvLabel, TextUtils.isEmpty(item.tags))
        holder.setGone(R.id.tvSales, !showSales)

        mMoreShapeImage.loadImage(item.mainImage)

        // goodsDecoType 1 swaps the ¥ sign for a space and reveals the integral title. For
        // example, 200 becomes " 200".
        val point = if (item.goodsDecoType == 1) " " else "¥"
        val price = "${point}${item.goodsPrice}"

        // Types 0 and 1 share sizes 13, 18 and 13, and type 2 uses 12, 16 and 12. Any other type
        // leaves the price text untouched.
        if (item.itemType == 0) {
            val span = price.getPriceSpannable1(13, 18, 13)
            holder.setText(R.id.tv_price, span)
        } else if (item.itemType == 1) {

            holder.setText(R.id.tv_price, price.getPriceSpannable1(13, 18, 13))
        } else if (item.itemType == 2) {
            holder.setText(R.id.tv_price, price.getPriceSpannable1(12, 16, 12))
        }
        holder.setGone(R.id.tvIntegralTitle, !(item.goodsDecoType == 1))

        // Tags are split on commas into one label each. A new layout manager and label adapter are
        // attached on every bind.
        item.tags?.let {
            val mRcLabel = holder.getView<RecyclerView>(R.id.rcvLabel)
            val labelLayoutManager = FlowSingleLineLayoutManager()
            mRcLabel.layoutManager = labelLayoutManager
            val labelAdapter = GoodsLabelAdapter()
            labelAdapter.setList(it.split(","))
            mRcLabel.adapter = labelAdapter
        }
    }

}
