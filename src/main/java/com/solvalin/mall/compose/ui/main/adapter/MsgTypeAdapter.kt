/*
 * Shows one row per message category, with an icon chosen by type code, the category name and an
 * unread-count badge.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.TextView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.http.resp.MsgNumBean

class MsgTypeAdapter : BaseRecyclerAdapter<MsgNumBean>(R.layout.item_msg_type) {
    override fun convert(holder: BaseRcViewHolder, item: MsgNumBean) {
        val tvSysMsg = holder.getView<TextView>(R.id.tv_sys_msg)
        // Only these five codes set an icon. Any other code leaves the text view with whatever
        // drawable it already has, which on a recycled row is the previous item's icon.
        when (item.tplTypeCode) {
            "assets_news" -> tvSysMsg.setDrawables(0, R.mipmap.ic_assets_msg, 0, 0)
            "system_news" -> tvSysMsg.setDrawables(0, R.mipmap.ic_system_msg, 0, 0)
            "after_sale_news" -> tvSysMsg.setDrawables(0, R.mipmap.ic_sales_msg, 0, 0)
            "order_news" -> tvSysMsg.setDrawables(0, R.mipmap.ic_order_msg1, 0, 0)
            "appointment_news" -> tvSysMsg.setDrawables(0, R.mipmap.ic_subscribe_msg, 0, 0)
        }
        holder.setText(R.id.tv_sys_msg, item.msgName)
        holder.setText(R.id.tv_sys_msg_num, item.msgNum)
        // The badge is hidden only when msgNum is exactly "0", so "00" or an empty string still
        // shows it.
        holder.setVisible(R.id.tv_sys_msg_num, !item.msgNum.equals("0"))

    }

    override fun convert(holder: BaseRcViewHolder, item: MsgNumBean, payloads: List<Any>) {
    }
}
