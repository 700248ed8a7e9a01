/*
 * Binds message rows with send time, template name and content, and marks each one read or unread
 * from msgState.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.MsgListItem

class MsgCenterAdapter : BaseRecyclerAdapter<MsgListItem>(R.layout.item_center_msg) {
    override fun convert(holder: BaseRcViewHolder, item: MsgListItem) {
        holder.setText(R.id.tv_time,item.msgSendTime)
        holder.setText(R.id.tv_title,item.tplName)
        holder.setText(R.id.tv_content,item.msgContent)
        // A msgState of 1 gives the read drawable; any other value gives the unread one.
        holder.setBackgroundResource(R.id.view_read_mark, if (item.msgState == 1) R.drawable.ic_read_bg else R.drawable.ic_unread_bg)
    }

    /**
     * A bind with payloads marks the row read whatever the payloads hold, and this override does
     * not set the texts again.
     */
    override fun convert(holder: BaseRcViewHolder, item: MsgListItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.setBackgroundResource(R.id.view_read_mark, R.drawable.ic_read_bg)
    }
}
