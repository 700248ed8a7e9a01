/*
 * Binds each Invalid entry into a cart row showing its product image, goods name and spec values;
 * this adapter sets no listeners or state of its own.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Invalid

class InvalidGoodsAdapter : BaseRecyclerAdapter<Invalid>(R.layout.item_cart_invalid_goods) {
    override fun convert(holder: BaseRcViewHolder, item: Invalid) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.productImage)
        holder.setText(R.id.tv_title,item.goodsName)
        holder.setText(R.id.tv_sku,item.specValues)
    }
}
