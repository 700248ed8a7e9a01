/*
 * Renders weighting records as rows. The title comes from typeStr, the state label and its colors
 * come from status, and the progress text shows released equity over total equity alongside the
 * creation and update times.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.EquityValueItem

class EquityValueAccountsAdapter :
    BaseRecyclerAdapter<EquityValueItem>(R.layout.item_equity_value_accounts) {

    override fun convert(holder: BaseRcViewHolder, item: EquityValueItem) {
        holder.setText(R.id.tvTitle, item.typeStr)

        /**加权状态 1加权中 2加权完成*/
        when (item.status) {
            1 -> {
                holder.setText(R.id.tvState, "加权中")
                holder.setTextColorRes(R.id.tvState, R.color.color_333333)
                // The progress text takes the same color as the state label, so both change
                // together for each status.
                holder.setTextColorRes(R.id.tvProgress, R.color.color_333333)
            }

            2 -> {
                holder.setText(R.id.tvState, "加权完成")
                holder.setTextColorRes(R.id.tvState, R.color.color_08D000)
                holder.setTextColorRes(R.id.tvProgress, R.color.color_08D000)
            }

            else -> {
                // Any status other than 1 or 2 only sets both colors to the one used for status 1
                // and does not write a state text.
                holder.setTextColorRes(R.id.tvState, R.color.color_333333)
                holder.setTextColorRes(R.id.tvProgress, R.color.color_333333)
            }
        }
        // A record with releasedEquity 30 and totalsEquity 100 shows "30/100". String templates
        // render a null value as the text "null".
        holder.setText(R.id.tvProgress, "${item.releasedEquity}/${item.totalsEquity}")
        holder.setText(R.id.tvCreateTime, "${item.createTime}")
        holder.setText(R.id.tvUpdateTime, "${item.updateTime}")
    }
}
