/*
 * Renders one ordered product per row: its image, goods name, spec values, a quantity prefixed
 * with x, and a price prefixed with ¥ that is passed through getPriceSpannable1 before it is set.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.OrderProductListVO
import android.widget.ImageView

class AppealStoreGoodsItemAdapter : BaseRecyclerAdapter<OrderProductListVO>(R.layout.item_appeal_store_goods_list) {
    override fun convert(holder: BaseRcViewHolder, item: OrderProductListVO) {
        holder.getView<ImageView>(R.id.shapeImage).loadImage(item.productImage)
        holder.setText(R.id.tvGoodsName, item.goodsName)
        holder.setText(R.id.tvGoodsSku, item.specValues)
        // A productNum of 3 shows as x3.
        holder.setText(R.id.tvBuyNum, "x${item.productNum}")
        // The three numbers go to getPriceSpannable1 unchanged, and the styling they produce is
        // decided inside that extension.
        holder.setText(
            R.id.tvGoodsPrice,
            "¥${item.productShowPrice}".getPriceSpannable1(10, 18, 14)
        )
    }
}
