/*
 * Shows range options as plain strings and highlights the one equal to currentItem with white text
 * on a gradient background.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class RedPacketRangeAdapter : BaseRecyclerAdapter<String>(R.layout.item_red_packet_range) {
    /**
     * Compared by string equality, so duplicate entries are all highlighted together. Null
     * highlights none, and rows redraw only when rebound.
     */
    var currentItem: String? = null

    override fun convert(holder: BaseRcViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
        holder.setTextColorRes(
            R.id.tv_title,
            if (currentItem == item) R.color.white else R.color.color_333333
        )
        holder.setBackgroundResource(
            R.id.tv_title,
            if (currentItem == item) R.drawable.shape_fc5f49_to_f20e1b_6dp else R.drawable.shape_white_6dp
        )
    }
}
