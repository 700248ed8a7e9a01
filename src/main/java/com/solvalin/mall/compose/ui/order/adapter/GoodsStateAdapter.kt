/*
 * Lists goods-state options as a single-choice list, checking the row whose text equals
 * currentStr.
 */
package com.solvalin.mall.compose.ui.order.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class GoodsStateAdapter : BaseRecyclerAdapter<String>(R.layout.item_reason_info) {

    /**
     * This is a plain field, so the caller must refresh the list after changing it for the check
     * marks to move.
     */
    var currentStr : String? = null

    override fun convert(holder: BaseRcViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
        holder.setImageResource(R.id.iv_icon, if (item == currentStr) R.mipmap.ic_address_check else R.mipmap.ic_address_uncheck)
    }
}
