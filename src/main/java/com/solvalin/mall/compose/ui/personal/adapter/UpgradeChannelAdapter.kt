/*
 * Lists upgrade channels by their desc text. The entry equal to currentItem gets the checked icon
 * and a red-bordered background, and every other entry gets the unchecked icon and a grey border.
 * Selection relies on equality of UpAgentVOList, so callers set currentItem and rebind to move it.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.MemberTemplateBean

class UpgradeChannelAdapter : BaseRecyclerAdapter<MemberTemplateBean.UpAgentVOList>(R.layout.item_upgrade_channel) {
    var currentItem: MemberTemplateBean.UpAgentVOList? = null
    override fun convert(holder: BaseRcViewHolder, item: MemberTemplateBean.UpAgentVOList) {
        holder.setText(R.id.tvTitle, item.desc)
        // Both branches set the icon and the background, so a recycled row never keeps a stale
        // highlight.
        if (currentItem == item) {
            holder.setImageResource(R.id.ivSelect, R.mipmap.icon_cb_checked)
            holder.setBackgroundResource(R.id.llRoot, R.drawable.shape_ff363c_border_10dp)
        } else {
            holder.setImageResource(R.id.ivSelect, R.mipmap.icon_cb_unchecked)
            holder.setBackgroundResource(R.id.llRoot, R.drawable.shape_eeeeee_border_10dp)
        }

    }
}
