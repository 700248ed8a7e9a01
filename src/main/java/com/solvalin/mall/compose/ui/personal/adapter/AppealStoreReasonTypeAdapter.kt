/*
 * Shows reason types as text chips and highlights the chip equal to currentValue with a red border
 * and red text, while the other chips keep a grey border and dark text.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class AppealStoreReasonTypeAdapter : BaseRecyclerAdapter<String>(R.layout.item_appeal_store_type){
    /**
     * Chips are matched to this value by string equality, so callers set it and then refresh the
     * list to move the highlight.
     */
    var currentValue: String = ""
    override fun convert(holder: BaseRcViewHolder, item: String) {
        holder.setText(R.id.tvType,item)
        holder.setBackgroundResource(
            R.id.tvType,
            if (item == currentValue) R.drawable.shape_f20e1b_border_2dp else R.drawable.shape_eeeeee_border_2dp
        )
        holder.setTextColorRes(
            R.id.tvType,
            if (item == currentValue) R.color.color_F20E1B else R.color.color_333333
        )
    }
}
