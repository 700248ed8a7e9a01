/*
 * Fills one goods cell of a store's preview grid with its main image and a styled price string.
 * convert only looks up the two views and passes them to showData.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.widget.TextView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.GoodsImageBean

class FollowStoreGoodsItemAdapter : BaseRecyclerAdapter<GoodsImageBean>(R.layout.item_store_goods_item) {

    override fun convert(holder: BaseRcViewHolder, item: GoodsImageBean) {
        showData(item, holder.getView(R.id.shape_image), holder.getView(R.id.tv_goods_price))
    }

    /**
     * 設置數據
     */
    private fun showData(item: GoodsImageBean, shapeView: ShapeableImageView, textView: TextView) {
        shapeView.loadImage(item.mainImage)
        textView.text = "¥${item.goodsPrice}".getPriceSpannable1(10, 16, 12)
    }
}
