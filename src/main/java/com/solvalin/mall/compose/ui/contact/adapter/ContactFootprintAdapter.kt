/*
 * Binds one browsed-product row: it loads the goods image, shows the goods name and renders the
 * price, prefixed with ¥, through getPriceSpannable1.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.FootprintDetailBean

class ContactFootprintAdapter : BaseRecyclerAdapter<FootprintDetailBean>(R.layout.item_contact_footprint) {

    init {
        // Taps on the send-link view go to the child click listener, which
        // ContactFootprintParentAdapter installs on each nested list.
        addChildClickViewIds(R.id.tv_send_link)
    }

    override fun convert(holder: BaseRcViewHolder, item: FootprintDetailBean) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(R.id.tv_price, "¥${item.productPrice}".getPriceSpannable1(12,16,12))
    }
}
