/*
 * Lists reason entries by their content text. The row whose reasonId matches currentReasonVo gets
 * the checked icon, and all other rows get the unchecked icon.
 */
package com.solvalin.mall.compose.ui.order.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.ReasonVo

class ReasonInfoAdapter :
    BaseRecyclerAdapter<ReasonVo>(R.layout.item_reason_info) {

    /**
     * Read only during binding, so changing it does not refresh rows by itself.
     */
    var currentReasonVo: ReasonVo? = null

    override fun convert(holder: BaseRcViewHolder, item: ReasonVo) {
        holder.setText(R.id.tv_name, item.content)
        holder.setImageResource(
            R.id.iv_icon,
            if (item.reasonId == currentReasonVo?.reasonId) R.mipmap.ic_address_check else R.mipmap.ic_address_uncheck
        )
    }

}
