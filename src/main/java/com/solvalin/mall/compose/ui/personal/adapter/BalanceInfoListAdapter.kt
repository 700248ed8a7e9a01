/*
 * Lists balance changes with a description, a time and an amount. state sets the sign and colour:
 * 2 gives a minus in red, 1 gives a plus in green, and any other value shows the amount unsigned
 * in dark grey.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.stripTrailingZeros
import com.solvalin.mall.http.resp.BalanceInfoItem

class BalanceInfoListAdapter : BaseRecyclerAdapter<BalanceInfoItem>(R.layout.item_balcance_info) {
    override fun convert(holder: BaseRcViewHolder, item: BalanceInfoItem) {
        holder.setText(R.id.tv_state, item.description)
        holder.setText(R.id.tv_time, item.createTime)
        when (item.state) {
            2 -> {
                // Every branch passes changeValue through stripTrailingZeros, and the signed
                // branches put a space between the sign and the trimmed value.
                holder.setText(R.id.tv_amount, "- ${item.changeValue?.stripTrailingZeros()}")
                holder.setTextColorRes(R.id.tv_amount, R.color.color_FF363C)
            }

            1 -> {
                holder.setText(R.id.tv_amount, "+ ${item.changeValue?.stripTrailingZeros()}")
                holder.setTextColorRes(R.id.tv_amount, R.color.color_26C557)
            }

            else -> {
                // When state is not recognised, the trimmed amount is shown with no sign.
                holder.setText(R.id.tv_amount, item.changeValue?.stripTrailingZeros())
                holder.setTextColorRes(R.id.tv_amount, R.color.color_333333)
            }
        }
    }
}
