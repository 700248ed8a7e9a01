/*
 * Sends a click on the second deal button to dealOrder2, passing the label currently shown on
 * tvDeal2 and the view model's current order bean.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.view.View
import com.solvalin.mall.databinding.AcOrderInfoBinding
import kotlin.jvm.internal.Ref

class OrderInfoDeal2ClickListener(
    val clickView: View,
    val hash: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val spaceTime: Long,
    val binding: AcOrderInfoBinding,
    val activity: OrderInfoActivity,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // With spaceTime 1000, taps at 0 and 600 ms run once, and a third tap at 1200 ms runs
            // again.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        activity.dealOrder2(
            binding.tvDeal2.text.toString(),
            activity.viewModel.orderInfoBean.value
        )
    }
}
