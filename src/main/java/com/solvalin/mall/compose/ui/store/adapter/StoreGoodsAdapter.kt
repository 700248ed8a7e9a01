/*
 * Binds goods items in one of two layouts, chosen by the adapter-wide double flag. Each row holds
 * both layouts and hides the one not in use. The single and double paths fill separate view ids
 * with the same data: image, HTML-parsed name with an optional tag icon, ¥ price and paid count.
 * Rows already on screen keep their layout until they are bound again after double changes.
 */
package com.solvalin.mall.compose.ui.store.adapter

import android.text.Html
import android.widget.TextView

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.http.resp.GoodsItemBean

class StoreGoodsAdapter : BaseRecyclerAdapter<GoodsItemBean>(R.layout.item_store_goods) {

    /**
     * Applies to every row. true selects the double-layout views, false selects the single ones.
     */
    var double = false
    override fun convert(holder: BaseRcViewHolder, item: GoodsItemBean) {
        // layout_single is hidden when double is true and layout_double when it is false, so
        // exactly one of them shows.
        holder.setGone(R.id.layout_single, double)
            .setGone(R.id.layout_double, !double)
        if (double) {
            loadDoubleList(holder, item)
        } else {
            loadSingleList(holder, item)
        }
    }


    private fun loadSingleList(holder: BaseRcViewHolder, it: GoodsItemBean) {
        holder.getView<ShapeableImageView>(R.id.shape_image).loadImage(it.goodsImage)
        // isSxb 1 puts the ic_tag_sxb icon before the name through setFirstTag. Any other value
        // shows the plain name.
        if (it.isSxb == 1) {
            holder.getView<TextView>(R.id.tvGoodsName).setFirstTag(
                Html.fromHtml(it.goodsName),
                R.mipmap.ic_tag_sxb
            )
        } else {
            holder.getView<TextView>(R.id.tvGoodsName).text = Html.fromHtml(it.goodsName)
        }
        // The single layout passes sizes 12, 16 and 12 to getPriceSpannable1. The double layout
        // below uses 13, 18 and 14.
        holder.setText(R.id.tv_goods_price, ("¥" + it.goodsPrice).getPriceSpannable1(12, 16, 12))
            .setText(R.id.tv_sales, "${it.saleNum}人付款")
    }

    private fun loadDoubleList(holder: BaseRcViewHolder, it: GoodsItemBean) {
        holder.getView<ShapeableImageView>(R.id.shape_image_double).loadImage(it.goodsImage)
        if (it.isSxb == 1) {
            holder.getView<TextView>(R.id.tv_goods_name_double).setFirstTag(
                Html.fromHtml(it.goodsName),
                R.mipmap.ic_tag_sxb
            )
        } else {
            holder.getView<TextView>(R.id.tv_goods_name_double).text = Html.fromHtml(it.goodsName)
        }
        // Same price format as the single layout, with sizes 13, 18 and 14 for the double layout's
        // price view.
        holder.setText(
            R.id.tv_goods_price_double,
            "¥${it.goodsPrice}".getPriceSpannable1(13, 18, 14)
        )
            .setText(R.id.tv_sales_double, "${it.saleNum}人付款")
    }
}
