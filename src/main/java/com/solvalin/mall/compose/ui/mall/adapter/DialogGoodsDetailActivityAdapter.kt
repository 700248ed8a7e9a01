/*
 * Binds activity description strings into item_goods_activity, hiding its title view and colouring
 * the description through matchSymbol.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.matchSymbol

/**
 * 商品活动弹窗：每行一条活动说明，<> 中的内容标红
 */
class DialogGoodsDetailActivityAdapter : BaseRecyclerAdapter<String>(R.layout.item_goods_activity) {

    override fun convert(holder: BaseRcViewHolder, item: String) {
        // The row layout has a title view that this dialog never fills, so it is hidden on every
        // bind.
        holder.setGone(R.id.tvTitle, true)
        holder.setText(R.id.tvDesc, item.matchSymbol(context.getColor(R.color.color_FF363C)))
    }
}
