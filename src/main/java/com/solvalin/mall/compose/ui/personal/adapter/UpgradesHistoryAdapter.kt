/*
 * Shows a member's level-change history with one record per row. The row at position 0 is styled
 * as the current level, with a prefix in bold orange, and every other row is plain grey text. Each
 * row also gets an upgrade or downgrade badge chosen by opType. The badge is hidden when agent is
 * 0.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.http.resp.MemberAgentUpHistoryItem

class UpgradesHistoryAdapter : BaseRecyclerAdapter<MemberAgentUpHistoryItem>(R.layout.item_upgrades_history) {
    override fun convert(holder: BaseRcViewHolder, item: MemberAgentUpHistoryItem) {
        holder.setText(R.id.tvTime, "等级变化时间：" + item.createTime)
        if (holder.bindingAdapterPosition == 0) {
            holder.setText(R.id.tvTitle, "当前等级：${item.agentDesc}")
            // The typeface is set in both branches because rows are recycled, and without the
            // reset a reused first row would stay bold.
            holder.getView<TextView>(R.id.tvTitle).setTypeface(null, Typeface.BOLD)
            holder.setTextColorRes(R.id.tvTitle, R.color.color_FFAB0B)
        } else {
            holder.setText(R.id.tvTitle, item.agentDesc.toString())
            holder.getView<TextView>(R.id.tvTitle).setTypeface(null, Typeface.NORMAL)
            holder.setTextColorRes(R.id.tvTitle, R.color.color_333333)
        }
        // The badge is hidden only when agent is exactly 0, and a null agent leaves it visible.
        holder.setGone(R.id.tvState, item.agent != null && item.agent == 0)
        // Only opType 1 counts as an upgrade. Null or any other value, for example 2, gets the
        // downgrade text, the red colour and the downgrade icon.
        if (item.opType == null || item.opType != 1) {
            holder.getView<TextView>(R.id.tvState).text = "降级"
            holder.setTextColorRes(R.id.tvState, R.color.color_FF363C)
            holder.getView<TextView>(R.id.tvState).setDrawables(
                0, R.mipmap.ic_demotion, 0, 0
            )
        } else {
            holder.getView<TextView>(R.id.tvState).text = "升级"
            holder.setTextColorRes(R.id.tvState, R.color.color_08D000)
            holder.getView<TextView>(R.id.tvState).setDrawables(
                0, R.mipmap.ic_upgrade, 0, 0
            )
        }
    }
}
