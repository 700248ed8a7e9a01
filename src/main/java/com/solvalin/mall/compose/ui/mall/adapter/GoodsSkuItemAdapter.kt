/*
 * Binds one spec value label in one of three styles. checkState 3 greys the label out and shows
 * tv_none. Otherwise, the value whose specValueId equals itemSkuIds is drawn as selected, and
 * every other value is drawn plainly.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.SpecValue

/**
 * @description sku item 子项适配器
 */
class GoodsSkuItemAdapter : BaseRecyclerAdapter<SpecValue>(R.layout.item_goods_sku_item) {

    /**
     * Set by GoodsSkuAdapter before setList. It becomes null when the group has no selection, and
     * then no value matches.
     */
    var itemSkuIds: String? = ""

    override fun convert(holder: BaseRcViewHolder, item: SpecValue) {
        holder.setText(R.id.tv_name, item.specValue)
        // Every branch sets both the text color and the background, and tv_none's visibility is
        // set in each case, so a recycled holder never keeps the previous value's style.
        if (item.checkState == 3) {
            holder.setBackgroundResource(R.id.tv_name, R.drawable.shape_f8f8f8_16dp)
            holder.setTextColorRes(R.id.tv_name, R.color.color_C7C7C7)
            holder.setGone(R.id.tv_none, false)
        } else {
            holder.setGone(R.id.tv_none, true)
            if (itemSkuIds == item.specValueId) {
                holder.setTextColorRes(R.id.tv_name, R.color.color_FF3015)
                holder.setBackgroundResource(R.id.tv_name, R.drawable.shape_ffefed_16dp_border)
            } else {
                holder.setTextColorRes(R.id.tv_name, R.color.color_333333)
                holder.setBackgroundResource(R.id.tv_name, R.drawable.shape_f4f4f4_16dp)
            }
        }
    }
}
