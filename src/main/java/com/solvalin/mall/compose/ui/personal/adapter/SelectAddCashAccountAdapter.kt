/*
 * Shows withdrawal account types keyed by a code string and maps WXPAY, UNIONPAY and ALIPAY to an
 * icon and a Chinese label. The row whose code equals currentSelect gets a check icon and a red
 * border, and all other rows get a grey border. Callers set currentSelect and rebind to move the
 * highlight.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class SelectAddCashAccountAdapter : BaseRecyclerAdapter<String>(R.layout.item_select_add_cash_account) {
    var currentSelect: String? = null
    override fun convert(holder: BaseRcViewHolder, item: String) {
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        val llContent = holder.getView<View>(R.id.llContent)
        val ivCashIcon = holder.getView<ImageView>(R.id.ivCashIcon)
        val ivCashName = holder.getView<TextView>(R.id.ivCashName)
        // A code matching none of the three branches sets neither icon nor name, so the row keeps
        // whatever the view showed before.
        when (item) {
            "WXPAY" -> {
                ivCashIcon.loadImage(R.mipmap.ic_pay_wx)
                ivCashName.text = "微信"
            }

            "UNIONPAY" -> {
                ivCashIcon.loadImage(R.mipmap.ic_cash_bank)
                ivCashName.text = "银行卡"
            }

            "ALIPAY" -> {
                ivCashIcon.loadImage(R.mipmap.ic_cash_ali)
                ivCashName.text = "支付宝"
            }
        }
        if (currentSelect == item) {
            ivSelect.setImageResource(R.mipmap.icon_cb_checked)
            llContent.setBackgroundResource(R.drawable.shape_f2142e_10dp_border_1dp)
        } else {
            // Resource id 0 clears the image, so unselected rows show no check mark.
            ivSelect.setImageResource(0)
            llContent.setBackgroundResource(R.drawable.shape_eeeeee_10dp_border_1dp)
        }
    }
}
