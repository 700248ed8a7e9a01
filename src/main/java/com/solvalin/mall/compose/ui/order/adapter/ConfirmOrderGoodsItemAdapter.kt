/*
 * Binds one product of a store group on the order confirmation screen, showing its image, spec
 * values, quantity, styled price and name.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.http.resp.Product

class ConfirmOrderGoodsItemAdapter : BaseRecyclerAdapter<Product>(R.layout.item_comfirm_goods) {

    /**
     * ConfirmOrderGoodsAdapter sets this from the store group before the list is filled. When it
     * is 1, the name is passed with the ic_tag_sxb icon to setFirstTag instead of being set as
     * plain text.
     */
    var isSxb: Int? = 0

    override fun convert(holder: BaseRcViewHolder, item: Product) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.image)
        holder.setText(R.id.tv_goods_sku, item.specValues)
        holder.setText(R.id.tv_buy_num, "x" + item.buyNum)
        // getPriceSpannable1 styles the ¥-prefixed price string, called with the arguments 10, 18
        // and 14.
        holder.setText(R.id.tv_goods_price,("¥" + item.price).getPriceSpannable1(10, 18, 14) )
        if (isSxb != 1){
            holder.setText(R.id.tvGoodsName,item.goodsName)
        }else{
            holder.getView<TextView>(R.id.tvGoodsName).setFirstTag(
                item.goodsName,
                R.mipmap.ic_tag_sxb
            )
        }
    }
}
