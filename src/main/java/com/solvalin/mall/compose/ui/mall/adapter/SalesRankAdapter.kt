/*
 * Binds ranked goods rows with the product image, name, formatted price and sold count.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.Goods

class SalesRankAdapter : BaseRecyclerAdapter<Goods>(R.layout.item_sales_rank) {
    override fun convert(holder: BaseRcViewHolder, item: Goods) {

        holder.getView<ShapeableImageView>(R.id.shape_image)
            .loadImage(item.goodsImage)

        // Each setter returns the holder, so the three text updates chain in one expression.
        holder.setText(R.id.tv_name, item.goodsName)
            .setText(
                R.id.tv_goods_price,
                "¥${item.productPrice}".getPriceSpannable1(12, 16, 12)
            )
            .setText(R.id.tv_sales, "已售：${item.saleNum}")
    }
}
