/*
 * Fills one GoodsVO cell of the new-goods grid with its main image, HTML-parsed name, ¥-prefixed
 * price and paid count.
 */
package com.solvalin.mall.compose.ui.store.adapter

import android.text.Html

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.GoodsVO

class StoreNewGoodsItemAdapter : BaseRecyclerAdapter<GoodsVO>(R.layout.item_new_goods) {


    override fun convert(holder: BaseRcViewHolder, it: GoodsVO) {
        holder.getView<ShapeableImageView>(R.id.shape_image_double).loadImage(it.mainImage)
        // The paid count is virtualSales plus actualSales, with each null counted as 0. For
        // example, virtual 10 and actual null show 10, and virtual null and actual 5 show 5.
        holder.setText(R.id.tv_goods_name_double, Html.fromHtml(it.goodsName))
            .setText(
                R.id.tv_goods_price_double,
                ("¥" + it.goodsPrice).getPriceSpannable1(13, 18, 14)
            )
            .setText(
                R.id.tv_sales_double,
                "${it.virtualSales?.plus(it.actualSales ?: 0) ?: (it.actualSales ?: 0)}人付款"
            )
    }
}
