/*
 * Sends a click on the first deal button to dealOrder1 along with the button's current label and
 * the loaded order bean. Repeat clicks within spaceTime ms are dropped first.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.view.View
import com.solvalin.mall.databinding.AcOrderInfoBinding
import kotlin.jvm.internal.Ref

class OrderInfoDeal1ClickListener(
    val clickView: View,
    val hash: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val spaceTime: Long,
    private val binding: AcOrderInfoBinding,
    val activity: OrderInfoActivity,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        // orderInfoBean.value can still be null if the order has not loaded yet, and dealOrder1
        // receives it without a check.
        activity.dealOrder1(
            binding.tvDeal1.text.toString(),
            activity.viewModel.orderInfoBean.value
        )
    }
}
