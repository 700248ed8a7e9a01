/*
 * Sends a click on the third deal button to dealOrder3 with tvDeal3's current label and the order
 * bean. The click is throttled by the shared hash and last-click cells.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.view.View
import com.solvalin.mall.databinding.AcOrderInfoBinding
import kotlin.jvm.internal.Ref

class OrderInfoDeal3ClickListener(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val binding: AcOrderInfoBinding,
    private val activity: OrderInfoActivity,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Comparing hashCode lets one pair of Ref cells track several views: switching to another
        // view passes at once and resets the window.
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        // Both arguments are read when the click happens, not when the listener is built.
        activity.dealOrder3(
            binding.tvDeal3.text.toString(),
            activity.viewModel.orderInfoBean.value
        )
    }
}
