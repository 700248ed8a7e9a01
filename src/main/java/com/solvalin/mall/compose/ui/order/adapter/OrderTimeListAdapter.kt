/*
 * Renders a list of time options as text chips. The chip whose id matches currentItem gets a
 * bordered background and highlight text color, and every other chip gets a plain background and
 * the default color.
 */
package com.solvalin.mall.compose.ui.order.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.TimeListBean

class OrderTimeListAdapter :
    BaseRecyclerAdapter<TimeListBean>(R.layout.item_order_time) {

    /**
     * Matching is by id, not by instance, and the value is read only while rows bind, so assigning
     * it does not restyle rows that are already on screen.
     */
    var currentItem: TimeListBean? = null

    override fun convert(holder: BaseRcViewHolder, item: TimeListBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setBackgroundResource(
            R.id.tv_name, if (currentItem?.id == item.id) {
                R.drawable.shape_fff0f1_4dp_border
            } else R.drawable.shape_f8f8f8_4dp
        )
        holder.setTextColorRes(
            R.id.tv_name,
            if (currentItem?.id == item.id) R.color.color_FF363C else R.color.color_333333
        )
    }

}
