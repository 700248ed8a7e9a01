/*
 * Renders one VIP level per row: "LV" plus the level, the service charge as a percentage or as a
 * cannot-redeem text, and a remark, with a divider between rows.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.PersonalVipInfoBean

class PersonalVipInfoAdapter : BaseRecyclerAdapter<PersonalVipInfoBean>(R.layout.item_personal_vip_info) {
    override fun convert(holder: BaseRcViewHolder, item: PersonalVipInfoBean) {
        holder.setText(R.id.tvLevelTitle, "LV${item.level}")
        //还原比例为0时候，文案为不能兑换
        if (item.serviceCharge == "0"){
            holder.setText(R.id.tvLevelReduce, "不能兑换")
        } else{
            // Any other string is shown verbatim with a percent sign, so "5" becomes "5%" and
            // "0.0" becomes "0.0%".
            holder.setText(R.id.tvLevelReduce, "${item.serviceCharge}%")
        }
        holder.setText(R.id.tvLevelRemark, item.remark)
        // The divider is gone only when the position equals data.size-1, so the last row has no
        // trailing divider.
        holder.setGone(R.id.viewDivider, holder.bindingAdapterPosition == data.size-1)
    }
}
