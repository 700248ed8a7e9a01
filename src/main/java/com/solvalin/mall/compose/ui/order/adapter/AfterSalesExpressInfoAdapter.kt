/*
 * Binds express tracking entries as a timeline. Position 0 is highlighted with the
 * current-location marker and stronger colors. Later rows get a grey point marker. The two
 * connector dividers are hidden at the ends of the list.
 */
package com.solvalin.mall.compose.ui.order.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.ExpressInfoItem

class AfterSalesExpressInfoAdapter : BaseRecyclerAdapter<ExpressInfoItem>(R.layout.item_express_info) {
    override fun convert(holder: BaseRcViewHolder, item: ExpressInfoItem) {
        // The first row shows ic_exspress_now, a red time and darker content, and hides divider1;
        // every other row shows the grey point and keeps divider1.
        if (holder.bindingAdapterPosition == 0) {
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
        // Only the last row hides divider2; with 3 items, position 2 satisfies 2 >= 2. With one
        // item, that row hides both dividers.
        if (holder.bindingAdapterPosition >= data.size - 1) {
            holder.setGone(R.id.view_divider2, true)
        } else {
            holder.setGone(R.id.view_divider2, false)
        }
        holder.setText(R.id.tv_content, item.remark)
        holder.setText(R.id.tv_time, item.acceptTime)
    }
}
