/*
 * Lists brands as filter chips and highlights each one whose brandId is in selectIds. While
 * hideMore is true it shows no more than eight rows.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Brand

class GoodsBrandAdapter : BaseRecyclerAdapter<Brand>(R.layout.item_goods_filter_layout) {

    private var hideMore = true
    private var selectIds: List<Int> = mutableListOf()

    override fun convert(holder: BaseRcViewHolder, item: Brand) {
        holder.setText(R.id.tv_name, item.brandName)
        holder.setBackgroundResource(
            R.id.tv_name,
            if (selectIds.contains(item.brandId)) R.drawable.shape_fff0f1_4dp_border
            else R.drawable.shape_f8f8f8_4dp
        )

    }

    fun switchHideMore(hide: Boolean) {
        hideMore = hide
        // extra counts the brands past eight. For example, 11 brands give 3, which are notified as
        // removed or inserted from position 8. With eight or fewer brands nothing is notified.
        val extra = data.size - 8
        if (extra <= 0) return
        if (hideMore) {
            notifyItemRangeRemoved(8, extra)
        } else {
            notifyItemRangeInserted(8, extra)
        }
    }

    override fun getItemCount() = if (super.getItemCount() > 8 && hideMore) 8 else super.getItemCount()

    /**
     * Only replaces the id list. Rows already bound keep their old background until they are
     * rebound.
     */
    fun checkSelectList(ids: List<Int>) {
        selectIds = ids
    }
}
