/*
 * Binds the flash-sale time-slot tabs. Each slot shows its time and a state label, and the slot
 * equal to currentItem is highlighted.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.SnapUpTimeItem

class SnapUpTimesAdapter : BaseRecyclerAdapter<SnapUpTimeItem>(R.layout.item_snap_up_time) {

    /**
     * Holds the selected slot and is compared with equals on each bind. After it changes, the
     * caller must refresh the rows for the highlight to move.
     */
    var currentItem: SnapUpTimeItem? = null

    override fun convert(holder: BaseRcViewHolder, item: SnapUpTimeItem) {
        holder.setText(R.id.tv_time, item.time)
        // States 1 and 2 get their own labels. Any other value, including unknown ones, shows
        // "已结束".
        when (item.state) {
            1 -> {
                holder.setText(R.id.tv_state, "即将开始")
            }

            2 -> {
                holder.setText(R.id.tv_state, "进行中")
            }

            else -> {
                holder.setText(R.id.tv_state, "已结束")
            }
        }
        holder.setTextColorRes(
            R.id.tv_time,
            if (currentItem == item) R.color.color_ff363c else R.color.color_333333
        )
        holder.setTextColorRes(
            R.id.tv_state,
            if (currentItem == item) R.color.white else R.color.color_333333
        )
        // For unselected slots, background resource 0 clears the drawable. This undoes the
        // highlight left on a recycled row.
        holder.setBackgroundResource(
            R.id.tv_state,
            if (currentItem == item) R.drawable.shape_ff363c_13dp else 0
        )
    }
}
