/*
 * Binds level titles as selectable chips and highlights the chip whose position equals
 * currentIndex.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class UserTeamLevelAdapter :
    BaseRecyclerAdapter<String>(R.layout.item_team_member_level) {

    override fun convert(holder: BaseRcViewHolder, item: String) {
        holder.setText(R.id.tvTitle, item)

        // Rows change style only when they are rebound, so after changing currentIndex the old and
        // new rows must be notified. When currentIndex is null, every chip gets the plain style.
        if (currentIndex != null && currentIndex == holder.bindingAdapterPosition) {
            holder.setTextColorRes(R.id.tvTitle, R.color.color_FF8A79)
            holder.setBackgroundResource(R.id.tvTitle, R.drawable.shape_fff2f0_4dp_ff8a79_border_1fdp)
        } else {
            holder.setTextColorRes(R.id.tvTitle, R.color.color_333333)
            holder.setBackgroundResource(R.id.tvTitle, R.drawable.shape_f8f8f8_4dp)
        }
    }

    /**
     * 获取当前用户总代名称
     */
    var currentAgentStr: String? = null

    /**
     * 获取当前等级的位置
     */
    var currentIndex: Int? = null
}
