/*
 * Renders rank type tabs. The tab equal to currentType gets white text on shape_ff363c_21dp, and
 * the others get dark text on shape_ffffff_21dp.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Type

class RankTypeAdapter : BaseRecyclerAdapter<Type>(R.layout.item_rank_type) {
    /**
     * A change here affects only rows bound afterwards, so the list must be refreshed for the
     * highlight to move. A null value highlights no tab.
     */
    var currentType: Type? = null

    override fun convert(holder: BaseRcViewHolder, item: Type) {
        holder.setText(R.id.tv_name, item.typeName)
        holder.setTextColorRes(
            R.id.tv_name,
            if (currentType == item) R.color.white else R.color.color_333333
        )
        holder.setBackgroundResource(
            R.id.tv_name,
            if (currentType == item) R.drawable.shape_ff363c_21dp else R.drawable.shape_ffffff_21dp
        )
    }
}
