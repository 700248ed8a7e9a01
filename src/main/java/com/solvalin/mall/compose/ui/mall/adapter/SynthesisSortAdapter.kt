/*
 * Lists sort options and marks the one whose index is currentIndex with a highlight colour and a
 * check icon. The options live in a companion list shared by every instance, which is also the
 * starting data.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import androidx.core.content.ContextCompat
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class SynthesisSortAdapter :
    BaseRecyclerAdapter<String>(R.layout.item_synthesis_sort_layout, list) {
    /**
     * The selected row's index; changing it does not refresh rows, so the caller must notify them.
     */
    var currentIndex = 0

    companion object {
        /**
         * Default sort labels, shared by every instance because they live in the companion object.
         */
        var list: MutableList<String> =
            mutableListOf("综合排序", "人气排序从高到低", "价格排序从高到低", "价格排序从低到高")
    }

    fun setList(newList: MutableList<String>) {
        // This reassigns the shared companion list, makes it this adapter's data and refreshes
        // the whole list.
        list = newList
        setNewInstance(newList)
    }

    override fun convert(holder: BaseRcViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
            .setTextColor(
                R.id.tv_name,
                if (currentIndex == holder.bindingAdapterPosition)
                    ContextCompat.getColor(context, R.color.color_ff363c)
                else
                    ContextCompat.getColor(context, R.color.color_292B33)
            )
            .setGone(R.id.iv_checked, currentIndex != holder.bindingAdapterPosition)
    }
}
