/*
 * Binds one recharge record: the amount after a yuan sign, the order number, the time and the
 * member remark, plus an audit part driven by status. Status 0 is in review, 1 passed and 2
 * failed.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.text.TextUtils
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.UserRechargeItem

class UserRechargeListAdapter : BaseRecyclerAdapter<UserRechargeItem>(R.layout.item_user_recharge) {
    override fun convert(holder: BaseRcViewHolder, item: UserRechargeItem) {
        holder.setText(R.id.tvRechargeAmount, "¥" + item.money)
        holder.setText(R.id.tvOrderNo, item.orderSn.toString())
        holder.setText(R.id.tvTime, item.createTime.toString())
        holder.setText(R.id.tvRemark, item.memberRemark.toString())
        holder.setText(R.id.tvReason, "失败原因：" + item.auditRemark)
        // The failure reason is shown only when status is 2 and auditRemark is non-empty.
        holder.setGone(
            R.id.tvReason,
            TextUtils.isEmpty(item.auditRemark) || item.status != 2
        )
        // The check-time row is hidden only while status is 0, that is, still in review.
        holder.setGone(R.id.llCheckTime, item.status != null && item.status == 0)
        holder.setText(R.id.tvCheckTime, item.auditTime)
        // These nested checks map 0 to the in-review label in amber, 1 to the passed label in
        // green, and 2 to the failed label in red. Null or any other status sets no label, so a
        // recycled row keeps its previous text.
        if (item.status == null || item.status != 0) {
            if (item.status == null || item.status != 1) {
                if (item.status != null && item.status == 2) {
                    holder.setText(R.id.tvState, "审核失败")
                    holder.setTextColorRes(R.id.tvState, R.color.color_FF363C)
                }
            } else {
                holder.setText(R.id.tvState, "审核成功")
                holder.setTextColorRes(R.id.tvState, R.color.color_08D000)
            }
        } else {
            holder.setText(R.id.tvState, "审核中")
            holder.setTextColorRes(R.id.tvState, R.color.color_F0A600)
        }
    }
}
