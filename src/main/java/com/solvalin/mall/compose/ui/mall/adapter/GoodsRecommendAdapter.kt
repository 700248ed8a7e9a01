/*
 * Binds a recommended goods card with the goods name, a price string built from "¥" plus the
 * stripTrailing2 result and styled by getPriceSpannable1, and the goods image loaded into a
 * ShapeableImageView through the loadImage extension.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.RecommendItem

class GoodsRecommendAdapter : BaseRecyclerAdapter<RecommendItem>(R.layout.item_goods_recommend_layout) {

    override fun convert(holder: BaseRcViewHolder, item: RecommendItem) {
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(R.id.tv_goods_price, "¥${item.goodsPrice?.stripTrailing2()}".getPriceSpannable1(10, 14, 10))
        holder.getView<ShapeableImageView>(R.id.shape_image).loadImage(item.goodsImage)
    }
}
