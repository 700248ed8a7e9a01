/*
 * Item provider for the time separator rows of a chat log. It uses item_contact_time for view type
 * 1 and shows the MsgLogBean's msgContent in tv_time, formatted by TimeUtils.parseTime.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.utils.TimeUtils

/**
 * 聊天记录里的时间分隔行，msgContent 存的是时间
 */
class MsgTimeProvider : BaseItemProvider<MsgLogBean>() {

    override val layoutId get() = R.layout.item_contact_time

    /**
     * Must stay 1 to match the type ContactMsgAdapter gives msgType 5.
     */
    override val itemViewType get() = 1

    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        helper.setText(R.id.tv_time, TimeUtils.parseTime(item.msgContent))
    }
}
