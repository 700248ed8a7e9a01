/*
 * Each sign-in reward record fills an asset row with its title, its date and a count prefixed with
 * a plus sign, and the state label is hidden.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.SignHistoryItem

/**
 * 签到领取记录，沿用资产流水的行布局
 */
class SignInHistoryAdapter : BaseRecyclerAdapter<SignHistoryItem>(R.layout.item_assets) {
    override fun convert(holder: BaseRcViewHolder, item: SignHistoryItem) {
        holder.setText(R.id.nameText, item.title)
        holder.setText(R.id.timeText, item.date)
        holder.setGone(R.id.tv_state, true)
        // For example, a count of 5 shows as "+5".
        holder.setText(R.id.moneyText, "+" + item.count)
    }
}
