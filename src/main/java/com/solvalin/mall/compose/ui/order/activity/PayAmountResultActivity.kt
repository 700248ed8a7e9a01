/*
 * Shows the result of a red-packet purchase payment. `start` puts a `BuyRedPacketBean` into the
 * intent, and the activity reads it back lazily. `payState` then decides the icon, title, amount,
 * failure text, divider and button label, and the bean's list fills the adapter. With no bean the
 * screen finishes, and both buttons close it through the debounced `clickDelay`.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.order.adapter.OrderPayResultAdapter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcBuyRedPacketBinding
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.BuyRedPacketBean

class PayAmountResultActivity : CommonActivity<AcBuyRedPacketBinding>() {

    companion object {
        fun start(context: Context, bean: BuyRedPacketBean?) {
            val intent = Intent(context, PayAmountResultActivity::class.java)
            // This key must match the one read back in `buyRedPacketBean`.
            intent.putExtra("buyRedPacketBean", bean)
            context.startActivity(intent)
        }
    }

    private val buyRedPacketBean: BuyRedPacketBean? by lazy {
        val intent = intent
        // A missing extra, or one of another type, gives null through `as?`, and `initView` then
        // finishes the activity.
        intent?.getSerializableExtra("buyRedPacketBean") as? BuyRedPacketBean
    }

    private val orderPayResultAdapter by lazy { OrderPayResultAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        // Only a `payState` of 1 counts as success; any other value, including null, shows the
        // failure state.
        if (buyRedPacketBean != null) {
            viewBinding.ivPayState.setImageResource(
                if (buyRedPacketBean?.payState == 1) R.mipmap.ic_buy_success else R.mipmap.ic_buy_failure
            )
            viewBinding.ivPayStateTitle.text =
                if (buyRedPacketBean?.payState == 1) "支付成功" else "支付失败"

            // For example, a `payMoney` of 12.5 becomes "¥12.5" before the size spans are applied.
            val payMoney = "¥${buyRedPacketBean!!.payMoney}"
            viewBinding.tvMoney.text = payMoney.getPriceSpannable1(20, 34, 34)
            viewBinding.tvPayFailureDesc.visibility =
                if (buyRedPacketBean?.payState == 1) View.GONE else View.VISIBLE
            viewBinding.tvMoney.visibility =
                if (buyRedPacketBean?.payState == 1) View.VISIBLE else View.GONE
            viewBinding.viewDivider.visibility =
                if (buyRedPacketBean?.payState == 1) View.VISIBLE else View.GONE

            viewBinding.tvConfirm.text =
                if (buyRedPacketBean?.payState == 1) "已完成" else "重新支付"

            orderPayResultAdapter.setList(buyRedPacketBean?.list)
            viewBinding.rcvList.adapter = orderPayResultAdapter
        } else {
            // `finish` only schedules closing, so the confirm listener below is still attached.
            finish()
        }
        viewBinding.tvConfirm.clickDelay {
            finish()
        }
    }

}

// Click listener that ignores repeated clicks within spaceTime milliseconds
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
    // These captured variables give each view its own debounce state. With clicks at 1000, 1400
    // and 1600 ms, the one at 1400 is ignored because it falls within 500 ms, and ignored clicks
    // do not reset the timer.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
        }
        action()
    }
}
