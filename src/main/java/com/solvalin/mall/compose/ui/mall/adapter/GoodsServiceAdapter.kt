/*
 * Binds each service label's name and description into the two text views of its row.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.ServiceLabel

class GoodsServiceAdapter : BaseRecyclerAdapter<ServiceLabel>(R.layout.item_goods_service) {

    override fun convert(holder: BaseRcViewHolder, item: ServiceLabel) {
        holder.setText(R.id.tv_name, item.labelName)
        holder.setText(R.id.tv_desc, item.description)
    }
}
