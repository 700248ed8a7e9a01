/*
 * Binds ranked goods to grid cells that show an image, a name and a price.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.Goods

class RankListGoodsAdapter : BaseRecyclerAdapter<Goods>(R.layout.item_rank_goods) {
    override fun convert(holder: BaseRcViewHolder, item: Goods) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(
            R.id.tv_price,
            "¥${item.productPrice}".getPriceSpannable1(14, 14, 14)
        )
    }

}
