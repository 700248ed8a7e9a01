/*
 * Renders equity value changes as rows. The name comes from typeStr, the signed amount and its
 * color come from fig, and the time comes from createTime.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.EquityValueItem

class EquityValueAdapter : BaseRecyclerAdapter<EquityValueItem>(R.layout.item_assets) {
    override fun convert(holder: BaseRcViewHolder, item: EquityValueItem) {
        holder.setText(R.id.nameText, item.typeStr)

        /**收支标识 1收入 2支出*/
        when (item.fig) {
            1 -> {
                holder.setText(R.id.moneyText, "+${item.changeValue}")
                holder.setTextColorRes(R.id.moneyText, R.color.color_08D000)
            }

            2 -> {
                holder.setText(R.id.moneyText, "-${item.changeValue}")
                holder.setTextColorRes(R.id.moneyText, R.color.color_ff363c)
            }

            else -> {
                holder.setText(R.id.moneyText, "${item.changeValue}")
                holder.setTextColorRes(R.id.moneyText, R.color.color_ff363c)
            }
        }
        holder.setText(R.id.timeText, "${item.createTime}")
    }
}
