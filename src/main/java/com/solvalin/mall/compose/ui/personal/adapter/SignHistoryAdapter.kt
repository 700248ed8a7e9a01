/*
 * Fills the shared assets row with red-packet grab history: a fixed grab-red-packet title, the
 * creation time, and the grabbed amount after a plus sign. The state label is always hidden.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.GrabRedPacketHistoryBeanItem

class SignHistoryAdapter : BaseRecyclerAdapter<GrabRedPacketHistoryBeanItem>(R.layout.item_assets) {
    override fun convert(holder: BaseRcViewHolder, item: GrabRedPacketHistoryBeanItem) {
        holder.setText(R.id.nameText, "抢红包")
        holder.setText(R.id.timeText, item.createTime.toString())
        holder.setGone(R.id.tv_state, true)
        holder.setText(R.id.moneyText, "+" + item.robAmount)
    }
}
