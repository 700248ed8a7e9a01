/*
 * Lists cash-out accounts. The display name and logo come from accountCode for ALIPAY, UNIONPAY
 * and WXPAY, and the holder name, account number and ID card are filled in for every row. A
 * selection mark appears only on the row whose item equals currentItem, and every bind closes the
 * row's swipe layout.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.ASwipeLayout
import com.solvalin.mall.http.resp.CashAccountItem

class CashAccountAdapter : BaseRecyclerAdapter<CashAccountItem>(R.layout.item_cash_account) {
    init {
        // Edit, delete and content taps all go to the child-click listener, so callers tell them
        // apart by view id.
        addChildClickViewIds(R.id.tv_edit, R.id.deleteText,R.id.clContent)
    }
    var currentItem: CashAccountItem? = null
    override fun convert(holder: BaseRcViewHolder, item: CashAccountItem) {
        // Any other accountCode leaves the name, the logo and the number's visibility as the
        // recycled view last had them.
        when (item.accountCode) {
            "ALIPAY" -> {
                holder.setVisible(R.id.tvAccountNo,true)
                holder.setText(R.id.tvCashName, "支付宝")
                holder.setImageResource(R.id.ivLogo, R.mipmap.ic_cash_ali)
            }

            "UNIONPAY" -> {
                holder.setVisible(R.id.tvAccountNo,true)
                // Bank accounts show the bank's own name rather than a fixed label.
                holder.setText(R.id.tvCashName, item.bankName)
                holder.setImageResource(R.id.ivLogo, R.mipmap.ic_cash_bank)
            }

            "WXPAY" -> {
                holder.setVisible(R.id.tvAccountNo,false)
                holder.setText(R.id.tvCashName, "微信")
                holder.setImageResource(R.id.ivLogo, R.mipmap.ic_cash_wx)
            }
        }
        holder.setText(R.id.tvAccountName, item.accountName)
        holder.setText(R.id.tvAccountNo, item.accountNumber)
        // A null ID card shows as --.
        holder.setText(R.id.tvIdCard, item.idCard?:"--")
        val swipeLayout = holder.getView<ASwipeLayout>(R.id.ASwipeLayout)
        // Closing the layout on every bind keeps a recycled view from appearing swiped open for a
        // different account.
        swipeLayout.setOpen(false)
        // The match uses equals on the whole item, so callers set currentItem and refresh the list
        // to move the mark.
        holder.setGone(R.id.ivCashSelect, item != currentItem)
    }
}
