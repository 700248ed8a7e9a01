/*
 * Binds one cash-exchange record per row: the time, serial number and fee are always set. The logo
 * and account line are then chosen by receiveType, and the amount label, status text and status
 * colour by state. The remark row is shown only when failReason is non-empty. Only states other
 * than 1 and 2 write text into it, prefixed as a rejection reason for state 3 and as a failure
 * reason for any other value.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.text.TextUtils

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.replaceHideText
import com.solvalin.mall.http.resp.CashLogItem

/**
 * description: 兑换记录Adapter
 */
class CashLogListAdapter :
    BaseRecyclerAdapter<CashLogItem>(R.layout.item_cash_log) {


    override fun convert(holder: BaseRcViewHolder, item: CashLogItem) {
        holder.setText(R.id.tv_time, item.applyTime)
        holder.setText(R.id.tv_no, "流水号：${item.cashSn}")
        holder.setText(R.id.tv_expenses, "手续费：${item.serviceFee}")
        // The remark is hidden whenever failReason is null or empty, whatever the state, because
        // TextUtils.isEmpty treats null as empty.
        holder.setGone(R.id.tv_remark, TextUtils.isEmpty(item.failReason))
        when (item.receiveType) {
            "ALIPAY" -> {
                holder.setImageResource(R.id.ivLogo, R.mipmap.ic_cash_ali)
                holder.setText(R.id.tv_account, item.receiveAccount.orEmpty())
            }
            "UNIONPAY" -> {
                item.receiveAccount?.let {
                    // For bank cards the line reads receiveBank, a space, then the account passed
                    // through replaceHideText with 4 and the length minus 5. For example, a
                    // 16-character account gives the arguments 4 and 11.
                    holder.setText(
                        R.id.tv_account,
                        "${item.receiveBank} ${it.replaceHideText(4, it.length - 5)}"
                    )
                }
                holder.setImageResource(R.id.ivLogo, R.mipmap.ic_cash_bank)
            }
            "WXPAY" -> {
                holder.setImageResource(R.id.ivLogo, R.mipmap.ic_cash_wx)
                holder.setText(R.id.tv_account, item.receiveName.orEmpty())
            }
        }
        // State 3 and any unlisted value both show the refunded amount in red. They differ only in
        // the remark prefix: rejection reason versus failure reason.
        when (item.state) {
            1 -> { //兑换中
                holder.setText(R.id.tv_amount, "兑换中：${item.cashAmount}")
                holder.setText(R.id.tv_state, "兑换中")
                holder.setTextColorRes(R.id.tv_state, R.color.color_333333)
            }
            2 -> {
                holder.setText(R.id.tv_amount, "已兑换：${item.cashAmount}")
                holder.setText(R.id.tv_state, "兑换成功")
                holder.setTextColorRes(R.id.tv_state, R.color.color_29BE57)
            }
            3 -> {
                holder.setText(R.id.tv_amount, "退回金额：${item.cashAmount}")
                holder.setText(R.id.tv_state, "兑换失败")
                holder.setTextColorRes(R.id.tv_state, R.color.color_F2142E)
                holder.setText(R.id.tv_remark, "拒绝原因：${item.failReason}")
            }
            else -> {
                holder.setText(R.id.tv_amount, "退回金额：${item.cashAmount}")
                holder.setText(R.id.tv_state, "兑换失败")
                holder.setTextColorRes(R.id.tv_state, R.color.color_F2142E)
                holder.setText(R.id.tv_remark, "失败原因：${item.failReason}")
            }
        }
    }

}
