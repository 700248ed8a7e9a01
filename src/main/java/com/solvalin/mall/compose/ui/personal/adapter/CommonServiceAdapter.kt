/*
 * Binds common-service tiles with a name and icon, plus a message-count badge that only the item
 * named 官方客服 can show. msgNum is adapter-wide state read on every bind. The payload overload
 * reruns only the badge logic and leaves the name and icon as bound.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.CommonServiceBean

class CommonServiceAdapter : BaseRecyclerAdapter<CommonServiceBean>(R.layout.personal_layout_item_common_service) {
    /**
     * Setting this plain var does not notify the adapter, so rows show a new count only after they
     * are bound again.
     */
    var msgNum = 0

    override fun convert(holder: BaseRcViewHolder, item: CommonServiceBean) {
        holder.setText(R.id.tv, item.name)
        holder.setImageResource(R.id.img, item.resId)
        update(holder, item)
    }

    override fun convert(holder: BaseRcViewHolder, item: CommonServiceBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        kotlin.run {
            if (payloads.isEmpty()){
                return@run
            }
            update(holder, item)
        }
    }

    private fun update(holder: BaseRcViewHolder, item: CommonServiceBean) {
        if (item.name == "官方客服") {
            holder.setText(R.id.tv_msg_num, "$msgNum")
            // A zero count hides the badge rather than showing 0.
            holder.setGone(R.id.tv_msg_num, msgNum == 0)
        } else {
            holder.setGone(R.id.tv_msg_num, true)
        }
    }

}
