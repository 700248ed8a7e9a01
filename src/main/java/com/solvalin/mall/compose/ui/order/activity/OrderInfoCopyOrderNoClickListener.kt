/*
 * Copies the order number shown in tvOrderNo using the activity's copy extension. The click first
 * passes the same throttle used by the other order info listeners.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.view.View
import com.solvalin.mall.databinding.AcOrderInfoBinding
import com.solvalin.mall.ext.copy
import kotlin.jvm.internal.Ref

class OrderInfoCopyOrderNoClickListener(
    val clickView: View,
    val hash: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val spaceTime: Long,
    val activity: OrderInfoActivity,
    private val binding: AcOrderInfoBinding,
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
        // The label is read when the click happens, so the copied value matches whatever the
        // screen shows at that moment.
        activity.copy(binding.tvOrderNo.text.toString())
    }
}
