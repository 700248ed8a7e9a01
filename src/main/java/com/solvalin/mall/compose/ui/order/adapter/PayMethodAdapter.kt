/*
 * Renders payment method rows. Each row shows its name, a check icon when it matches
 * currentPayMethodBean, and an icon chosen by its payMethod code. The balance and red-packet rows
 * also show an amount from balanceAvailable or redPacketAvailable. Once the balance method has
 * been assigned, isBalanceChoose keeps the balance row checked even after another method becomes
 * current.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.text.TextUtils
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.PayMethodBean

class PayMethodAdapter : BaseRecyclerAdapter<PayMethodBean>(R.layout.item_pay_method) {

    var currentPayMethodBean: PayMethodBean? = null
        set(value) {
            if (value?.payMethod == "balance") {
                isBalanceChoose = true
            }
            field = value

        }
    var isBalanceChoose = false
    var balanceAvailable: String? = "0.00"
    var redPacketAvailable: String? = "0.00"

    override fun convert(holder: BaseRcViewHolder, item: PayMethodBean) {
        holder.setText(R.id.tv_name, item.payMethodName)
        // Cleared first because a recycled view may still hold the amount text from a balance or
        // red-packet row.
        holder.setText(R.id.tv_balance, "")
        holder.setImageResource(
            R.id.ic_check,
            if (item.payMethod == currentPayMethodBean?.payMethod) R.mipmap.ic_pay_checked else R.mipmap.ic_pay_uncheck
        )
        // Codes not listed here leave tv_icon with whatever image the recycled view last had.
        when (item.payMethod) {
            "wx", "adapay_wx", "tonglian_wx" -> holder.setImageResource(
                R.id.tv_icon,
                R.mipmap.ic_pay_wx
            )

            "alipay", "adapay_alipay", "tonglian_alipay" -> holder.setImageResource(
                R.id.tv_icon,
                R.mipmap.ic_pay_ali
            )

            "balance" -> {
                // A null available value falls back to 0.0, so the row reads ¥0.0.
                val balance = "¥" + (balanceAvailable?.let { it.stripTrailing2() } ?: "0.0")
                holder.setText(R.id.tv_balance, TextUtils.concat("余额：", balance.getPriceSpannable1(12, 15, 15)))
                holder.setImageResource(R.id.tv_icon, R.mipmap.ic_pay_balance)
                // Overrides the unchecked icon set above, so the balance row can show as checked
                // next to another checked method.
                if (isBalanceChoose) {
                    holder.setImageResource(R.id.ic_check, R.mipmap.ic_pay_checked)
                }
            }

            "redpack_pool" -> {
                holder.setImageResource(R.id.tv_icon, R.mipmap.ic_red_package)
                // Unlike the balance row, this appends the raw string after ¥ without
                // stripTrailing2 or a null fallback.
                holder.setText(R.id.tv_balance, ("¥" + redPacketAvailable).getPriceSpannable1(12, 15, 15))
            }

            "FLASH_PAY" -> {
                holder.setImageResource(R.id.tv_icon, R.mipmap.ic_flash_pay)
            }

            "huifu_bank" -> {
                holder.setImageResource(R.id.tv_icon, R.mipmap.ic_pay_card)
            }
        }
    }

}
