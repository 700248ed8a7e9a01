/*
 * Lists asset records with a description, a signed amount, the creation time and a frozen marker.
 * opType sets the sign and colour: 1 adds a plus in green, 2 adds a minus in red, and any other
 * value shows the raw amount in red.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.AssetsListBean

class AssetsDetailAdapter : BaseRecyclerAdapter<AssetsListBean>(R.layout.item_assets) {
    override fun convert(holder: BaseRcViewHolder, item: AssetsListBean) {
        val nameText: TextView = holder.getView(R.id.nameText)
        nameText.text = item.des
        when (item.opType) {
            1 -> { //加
                val moneyText: TextView = holder.getView(R.id.moneyText)
                // With opType 1 and an amount of 20, the text reads +20, because the amount is
                // concatenated in its string form.
                moneyText.text = "+"+item.amount
                moneyText.setTextColor(ContextCompat.getColor(context, R.color.color_08D000))
            }
            2 -> { //减
                val moneyText: TextView = holder.getView(R.id.moneyText)
                moneyText.text = "-" + item.amount
                moneyText.setTextColor(ContextCompat.getColor(context, R.color.color_ff363c))
            }
            else -> {
                val moneyText: TextView = holder.getView(R.id.moneyText)
                // When there is no sign, the amount is shown through toString.
                moneyText.text = item.amount.toString()
                moneyText.setTextColor(ContextCompat.getColor(context, R.color.color_ff363c))
            }
        }
        val timeText: TextView = holder.getView(R.id.timeText)
        timeText.text = item.createTime.toString()
        // The state label is visible only when frozenStatus is 0, and then it shows the frozen
        // note. Any other value hides the label and clears its text.
        holder.setGone(R.id.tv_state,item.frozenStatus!=0)
        holder.setText(R.id.tv_state,if(item.frozenStatus==0)"（冻结中）" else "")
    }
}
