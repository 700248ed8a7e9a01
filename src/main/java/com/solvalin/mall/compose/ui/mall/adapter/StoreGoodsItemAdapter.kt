/*
 * Binds store goods tiles with the image and formatted price only. The convert looks up the two
 * views and passes them to showData, which does the loading and formatting.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import android.widget.TextView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.GoodsListVO

class StoreGoodsItemAdapter :
    BaseRecyclerAdapter<GoodsListVO>(R.layout.item_store_goods_item) {


    override fun convert(holder: BaseRcViewHolder, item: GoodsListVO) {
        val iconImageView = holder.getView<ShapeableImageView>(R.id.shape_image)
        val textView = holder.getView<TextView>(R.id.tv_goods_price)
        showData(item, iconImageView, textView)

    }

    /**
     * Takes the views as parameters, so it needs no holder and sets only the image and the price
     * text.
     */
    private fun showData(
        item: GoodsListVO,
        shapeableImageView: ShapeableImageView,
        tvGoodsPrice: TextView
    ) {
        shapeableImageView.loadImage(item.goodsImage)
        // The string begins with the currency sign, and these arguments are the sizes passed to
        // getPriceSpannable1.
        tvGoodsPrice.text = "¥${item.goodsPrice}".getPriceSpannable1(10, 16, 12)
    }
}
