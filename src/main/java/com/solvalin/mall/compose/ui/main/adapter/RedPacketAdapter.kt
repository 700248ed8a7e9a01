/*
 * Binds red-packet goods to rows that show an image, a name, the store name and a price prefixed
 * with ¥.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.RedPacketGoodsItem

class RedPacketAdapter : BaseRecyclerAdapter<RedPacketGoodsItem>(R.layout.item_red_packet_goods) {
    override fun convert(holder: BaseRcViewHolder, item: RedPacketGoodsItem) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(R.id.tv_store_name, item.storeName)
        holder.setText(
            R.id.tv_price,
            "¥${item.goodsPrice}".getPriceSpannable1(12, 18, 18)
        )
    }
}
