/*
 * Binds logistics tracking entries, highlighting the row at adapter position 1 with the
 * current-status icon and colors and dimming the rest.
 */
package com.solvalin.mall.compose.ui.order.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.ExpressInfoItem

class ExpressInfoAdapter : BaseRecyclerAdapter<ExpressInfoItem>(R.layout.item_express_info) {
    override fun convert(holder: BaseRcViewHolder, item: ExpressInfoItem) {
        // Only adapter position 1 gets the highlighted look and hides the upper divider; every
        // other position uses the grey point style.
        if (holder.bindingAdapterPosition == 1) {
            holder.setImageResource(R.id.iv_mark, R.mipmap.ic_exspress_now)
            holder.setTextColorRes(R.id.tv_time, R.color.color_FF363C)
            holder.setTextColorRes(R.id.tv_content, R.color.color_333333)
            holder.setGone(R.id.view_divider1, true)
        } else {
            holder.setImageResource(R.id.iv_mark, R.mipmap.ic_express_point)
            holder.setTextColorRes(R.id.tv_time, R.color.color_999999)
            holder.setTextColorRes(R.id.tv_content, R.color.color_999999)
            holder.setGone(R.id.view_divider1, false)
        }
        // The bottom divider is hidden once the position reaches data.size; with three entries,
        // position 3 or later hides it.
        if (holder.bindingAdapterPosition >= data.size - 1 + 1){
            holder.setGone(R.id.view_divider2,true)
        }else{
            holder.setGone(R.id.view_divider2,false)
        }
        holder.setText(R.id.tv_content, item.remark)
        holder.setText(R.id.tv_time, item.acceptTime)

    }
}
