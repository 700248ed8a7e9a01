/*
 * Binds followed products into swipeable rows. Each row shows a styled price, an image loaded by
 * URI, and the name with an optional tag icon. The content, delete, share and store views forward
 * their taps to the host's child-click listener.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.widget.TextView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.ASwipeLayout
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.http.resp.FollowProductBean

class FollowCollectionAdapter : BaseRecyclerAdapter<FollowProductBean>(R.layout.item_follow_collection) {

    init {
        // These ids are the ones the host's child-click listener receives and tells apart by view
        // id.
        addChildClickViewIds(R.id.ll_content, R.id.deleteText, R.id.tv_share, R.id.tv_in_store)
    }

    override fun convert(holder: BaseRcViewHolder, item: FollowProductBean) {
        holder.setText(R.id.tv_goods_price, "¥${item.productPrice}".getPriceSpannable1(12, 16, 12))
        holder.setImageURI(R.id.shape_image, item.productImage)
        // Closes the swipe layout on every bind, so a recycled row never appears already swiped
        // open for another product.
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
