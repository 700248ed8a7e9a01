/*
 * Binds upgrade payment records: amount, payment number, method, time and a title built from the
 * level description.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.UserUpgradePayItem

class UserUpgradePayListAdapter :
    BaseRecyclerAdapter<UserUpgradePayItem>(R.layout.item_pay_upgrade) {

    override fun convert(holder: BaseRcViewHolder, item: UserUpgradePayItem) {
        holder.setText(R.id.tvAmount, "¥${item.payAmount}")

        holder.setText(R.id.tvOrderNo, item.paySn)
        holder.setText(R.id.tvPayMethod, item.payType)
        holder.setText(R.id.tvPayTime, item.payTime)
        // The title is the word for upgrade followed by agentDesc.
        holder.setText(R.id.tvAmountTitle, "升级${item.agentDesc}")
    }
}
