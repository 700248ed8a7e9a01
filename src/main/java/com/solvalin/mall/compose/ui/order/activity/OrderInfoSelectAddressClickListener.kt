/*
 * Throttles clicks on the address view through the hash and timestamp cells, then passes the
 * current order bean to the activity's selectAddress.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Opens address selection for the loaded order. It lets an unloaded order through
 * as null.
 */
class OrderInfoSelectAddressClickListener(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: OrderInfoActivity,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // For example, with spaceTime 800, a tap 300 ms after an accepted one returns here and
            // leaves the stored time unchanged.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        activity.selectAddress(activity.viewModel.orderInfoBean.value)
    }
}
