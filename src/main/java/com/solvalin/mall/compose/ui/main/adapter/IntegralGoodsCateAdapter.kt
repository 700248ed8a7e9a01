/*
 * Shows one label per IntegralGoodsItem and highlights the row equal to currentItem with white
 * text on the shape_fc5f49_to_f20e1b_6dp drawable; every other row gets color_333333 text on the
 * white drawable.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.IntegralGoodsItem

class IntegralGoodsCateAdapter :
    BaseRecyclerAdapter<IntegralGoodsItem>(R.layout.item_red_packet_range) {
    /**
     * Compared with == against each item on bind, so null highlights no row, and a change shows
     * only on rows that are bound again afterwards.
     */
    var currentItem : IntegralGoodsItem? = null
    override fun convert(holder: BaseRcViewHolder, item: IntegralGoodsItem) {
        holder.setText(R.id.tv_title, item.labelName)
        holder.setTextColorRes(R.id.tv_title, if (currentItem==item) R.color.white else R.color.color_333333)
        holder.setBackgroundResource(
            R.id.tv_title,
            if (currentItem==item) R.drawable.shape_fc5f49_to_f20e1b_6dp else R.drawable.shape_white_6dp
        )
    }
}
