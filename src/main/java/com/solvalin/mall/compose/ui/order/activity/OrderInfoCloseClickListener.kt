/*
 * Finishes the order info activity on click. The hash and timestamp cells throttle the click, so a
 * double tap within spaceTime milliseconds closes it only once.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.view.View
import kotlin.jvm.internal.Ref

class OrderInfoCloseClickListener(
    val clickView: View,
    val hash: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val spaceTime: Long,
    val activity: OrderInfoActivity,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // A view whose hashCode differs from the stored one always passes, and it becomes the
        // tracked view.
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        activity.finish()
    }
}
