/*
 * Binds points-goods cards, showing the image, the goods and store names, and the cash price as a
 * styled "¥" string.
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

class FtIntegralGoodsAdapter : BaseRecyclerAdapter<IntegralGoods>(R.layout.item_ft_integral_goods) {

    override fun convert(holder: BaseRcViewHolder, item: IntegralGoods) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(R.id.tv_store_name, item.storeName)
        // stripTrailing2 runs only when cashPrice is not null. A null price falls through the safe
        // call, and the template then renders "¥null".
        holder.setText(R.id.tv_price, "¥${item.cashPrice?.stripTrailing2()}".getPriceSpannable1(12, 15, 12))
    }
}
