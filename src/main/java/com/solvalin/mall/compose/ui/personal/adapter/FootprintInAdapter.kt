/*
 * Binds one viewed product inside a footprint group: a styled price, an image loaded by URI, and
 * the name with an optional tag icon. The swipe layout is closed on each bind, and the registered
 * child views pass their taps to FootprintAdapter's child-click handler.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.widget.TextView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.ASwipeLayout
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.http.resp.FootprintDetailBean

class FootprintInAdapter : BaseRecyclerAdapter<FootprintDetailBean>(R.layout.item_footprint) {

    init {
        // These ids must match the ones FootprintAdapter checks in its child-click listener; taps
        // on other views are not delivered there.
        addChildClickViewIds(R.id.ll_content, R.id.deleteText, R.id.tv_share)
    }

    override fun convert(holder: BaseRcViewHolder, item: FootprintDetailBean) {
        holder.setText(R.id.tv_goods_price, "¥${item.productPrice}".getPriceSpannable1(12, 16, 12))
        holder.setImageURI(R.id.shape_image, item.goodsImage)
        // Resets the row to closed, so a recycled row does not appear swiped open.
        holder.getView<ASwipeLayout>(R.id.ASwipeLayout).setOpen(false)
        // When isSxb is 1, the name and the ic_tag_sxb icon are passed to setFirstTag. Any other
        // value sets the name as plain text.
        if (item.isSxb == 1) {
            holder.getView<TextView>(R.id.tvGoodsName).setFirstTag(
                item.goodsName, R.mipmap.ic_tag_sxb
            )
        } else {
            holder.setText(R.id.tvGoodsName, item.goodsName)
        }
    }
}
