/*
 * Binds transfer records, and type decides whether each row names the payee or the payer.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.UserTransferItem

class UserTransferListAdapter :
    BaseRecyclerAdapter<UserTransferItem>(R.layout.item_user_transfer) {

    /**
     * 1 shows the payee under a payee title, and any other value shows the payer under a payer
     * title. Set it before binding, because rows already drawn keep the old label.
     */
    var type: Int = 1

    override fun convert(holder: BaseRcViewHolder, item: UserTransferItem) {
        holder.setText(R.id.tvAmount, "¥${item.amount}")

        holder.setText(R.id.tvOrderNo, "${item.orderSn}")
        holder.setText(R.id.tvTargetName, "${if (type == 1) item.payeeName else item.payerName}")
        holder.setText(R.id.tvTime, "${item.createTime}")
        holder.setText(R.id.tvTransferTitle, if (type == 1) "收款人：" else "转款人：")

        // A null remark shows as empty text rather than the word null.
        holder.setText(R.id.tvRemark, "${item.remark ?: ""}")
    }
}
