/*
 * Opens the activity's service dialog on click, subject to the throttle shared through the hash
 * and lastClickTime references.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

/** 服务弹窗 */
internal class ServiceDialogClickListener(
    private val clickDelay: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The first click seen for this view hash is accepted and starts the timing window.
        if (clickDelay.hashCode() != hash.element) {
            hash.element = clickDelay.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // Taps no more than spaceTime ms apart are dropped, so a burst of taps calls
            // showServiceDialog once.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        activity.showServiceDialog()
    }
}
