/*
 * Lists categories as filter chips and highlights the one whose categoryId, turned into a string,
 * equals the constructor's categoryId. While hideMore is true it shows no more than eight rows.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Category

class GoodsCategoryAdapter(var categoryId: String? = "") :
    BaseRecyclerAdapter<Category>(R.layout.item_goods_filter_layout) {

    private var hideMore = true

    override fun convert(holder: BaseRcViewHolder, item: Category) {
        holder.setText(R.id.tv_name, item.categoryName)
        if (item.categoryId.toString() == categoryId) {
            holder.setBackgroundResource(R.id.tv_name, R.drawable.shape_fff0f1_4dp_border)
        } else {
            holder.setBackgroundResource(R.id.tv_name, R.drawable.shape_f8f8f8_4dp)
        }

    }


    /**
     * Flips the state rather than taking a value. super.getItemCount gives the full count, because
     * the override below caps it. For example, 12 categories give an extra of 4, removed or
     * inserted from position 8.
     */
    fun switchHideMore() {
        hideMore = hideMore.not()
        val extra = super.getItemCount() - 8
        if (extra <= 0) return
        if (hideMore) {
            notifyItemRangeRemoved(8, extra)
        } else {
            notifyItemRangeInserted(8, extra)
        }
    }

    override fun getItemCount() =
        if (super.getItemCount() > 8 && hideMore) 8 else super.getItemCount()

}
