/*
 * Binds each promotion as a row, with promotionName as the title and a description line styled by
 * matchSymbol using color_FF363C.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.matchSymbol
import com.solvalin.mall.http.resp.GoodsDetailActivityBean

class GoodsDetailActivityAdapter : BaseRecyclerAdapter<GoodsDetailActivityBean>(R.layout.item_goods_activity) {

    override fun convert(holder: BaseRcViewHolder, item: GoodsDetailActivityBean) {
        holder.setText(R.id.tvTitle, item.promotionName)
        // Only the first description is shown. When the list is null or empty, tvDesc is
        // cleared.
        if (!item.descriptionList.isNullOrEmpty()) {
            holder.setText(R.id.tvDesc, item.descriptionList?.get(0)?.matchSymbol(context.getColor(R.color.color_FF363C)))
        } else {
            // Holders are recycled, so tvDesc must be cleared here. Without it, a previous row's
            // description would stay on screen.
            holder.setText(R.id.tvDesc, "")
        }
    }
}
