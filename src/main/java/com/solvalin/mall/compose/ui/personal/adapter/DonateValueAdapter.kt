/*
 * Shows each equity value record as a two-field row, putting the item's amount and creation time
 * straight into their text views with no formatting or fallback.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.EquityValueItem

class DonateValueAdapter : BaseRecyclerAdapter<EquityValueItem>(R.layout.item_donate) {
    override fun convert(holder: BaseRcViewHolder, item: EquityValueItem) {
        holder.setText(R.id.tv_count, item.amount)
        holder.setText(R.id.tv_time, item.createTime)
    }
}
