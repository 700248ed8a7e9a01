/*
 * Lists coupon balance records with a description, an amount and a creation time. opType sets the
 * sign and colour: 1 adds a plus in green, 2 adds a minus in red, and any other value shows the
 * amount unsigned in red. In every branch a null acount shows as an empty string.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.CashCouponItem

class CashCouponAdapter : BaseRecyclerAdapter<CashCouponItem>(R.layout.item_cash_coupon) {
    override fun convert(holder: BaseRcViewHolder, item: CashCouponItem) {
        val nameText: TextView = holder.getView(R.id.nameText)
        nameText.text = item.desc
        when (item.opType) {
            1 -> { //加
                val moneyText: TextView = holder.getView(R.id.moneyText)
                // When acount is present, the text is the sign followed by the result of
                // stripTrailing2.
                moneyText.text = item.acount?.let { "+" + it.stripTrailing2() } ?: ""
                moneyText.setTextColor(ContextCompat.getColor(context, R.color.color_08D000))
            }

            2 -> { //减
                val moneyText: TextView = holder.getView(R.id.moneyText)
                moneyText.text = item.acount?.let { "-" + it.stripTrailing2() } ?: ""
                moneyText.setTextColor(ContextCompat.getColor(context, R.color.color_ff363c))
            }

            else -> {
                val moneyText: TextView = holder.getView(R.id.moneyText)
                // The unsigned branch turns the stripTrailing2 result into a string and falls back
                // to empty text when acount is null.
                moneyText.text = item.acount?.stripTrailing2()?.toString() ?: ""
                moneyText.setTextColor(ContextCompat.getColor(context, R.color.color_ff363c))
            }
        }
        val timeText: TextView = holder.getView(R.id.timeText)
        // createTime is shown through toString with no formatting.
        timeText.text = item.createTime.toString()
    }
}
