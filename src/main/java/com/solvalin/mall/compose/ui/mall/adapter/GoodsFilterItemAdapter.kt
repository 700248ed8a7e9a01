/*
 * Shows attribute values as labels and highlights each value whose valueId is in the list passed
 * to checkSelectList. The visible count is capped at 8 until switchHideMore expands the list.
 * checkSelectList only stores the ids, so the caller has to refresh the rows before they repaint.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.AttributeValue

class GoodsFilterItemAdapter : BaseRecyclerAdapter<AttributeValue>(R.layout.item_goods_filter_layout) {

    private var selectIds: List<Int>? = null
    private var hideMore = true

    override fun convert(holder: BaseRcViewHolder, item: AttributeValue) {
        holder.setText(R.id.tv_name, item.attributeValue)
        holder.setBackgroundResource(
            R.id.tv_name,
            if (selectIds?.contains(item.valueId) == true)
                R.drawable.shape_fff0f1_4dp_border
            else R.drawable.shape_f8f8f8_4dp
        )
    }

    // While collapsed, only the first 8 items are shown
    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        return if (itemCount > 8 && hideMore) 8 else itemCount
    }

    fun switchHideMore() {
        hideMore = !hideMore
        if (hideMore) {
            // Example: with 12 values, collapsing removes positions 8 through 11 (4 items) and
            // expanding inserts the same 4 items, which matches the change in getItemCount.
            notifyItemRangeRemoved(8, data.size - 8)
        } else {
            notifyItemRangeInserted(8, data.size - 8)
        }
    }

    fun checkSelectList(ids: List<Int>?) {
        this.selectIds = ids
    }
}
