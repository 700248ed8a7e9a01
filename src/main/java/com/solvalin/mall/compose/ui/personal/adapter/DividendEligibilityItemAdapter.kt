/*
 * Binds each qualification record to a row showing the member's avatar, level image and name from
 * the item. The state label is a fixed string, so every row shows the same state whatever the item
 * holds.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.BonusQualificationBeanItem

class DividendEligibilityItemAdapter : BaseRecyclerAdapter<BonusQualificationBeanItem>(R.layout.item_redpacket_group_detail) {

    init {
        // Registers these three child views so taps on them reach the adapter's child-click
        // listener, which tells them apart by view id.
        addChildClickViewIds(R.id.ll_content, R.id.deleteText, R.id.tv_share)
    }

    override fun convert(holder: BaseRcViewHolder, item: BonusQualificationBeanItem) {
        holder.getView<ImageView>(R.id.shapeAvatar).loadAvatar(item.memberAvatar)
        holder.getView<ImageView>(R.id.ivLevel).load(item.memberAgentPic)
        holder.setText(R.id.tvName, item.memberName)
        holder.setText(R.id.tvState, "已达标")
    }
}
