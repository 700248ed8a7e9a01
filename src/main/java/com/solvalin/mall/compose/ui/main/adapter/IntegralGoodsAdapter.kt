/*
 * Binds each IntegralGoods item into a row showing its image, goods name, store name and cash
 * price.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.IntegralGoods

class IntegralGoodsAdapter : BaseRecyclerAdapter<IntegralGoods>(R.layout.item_integral_goods) {
    override fun convert(holder: BaseRcViewHolder, item: IntegralGoods) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(R.id.tv_store_name, item.storeName)
        // The price text is cashPrice passed through stripTrailing2, prefixed with ¥, then styled
        // by getPriceSpannable1 with the numbers 12, 15 and 12.
        holder.setText(
            R.id.tv_price,
            "¥${item.cashPrice?.stripTrailing2()}".getPriceSpannable1(12, 15, 12)
        )
    }
}
