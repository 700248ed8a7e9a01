/*
 * Debounces taps, checks login through the activity's view model, then calls startContactService.
 * Click state sits in the passed-in Ref holders, so any code sharing those refs sees each update.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

class ContactServiceClickListener(
    val clickedView: View,
    val hash: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val spaceTime: Long,
    val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (clickedView.hashCode() != hash.element) {
            hash.element = clickedView.hashCode()
            // The time is stored before the login check, so a tap rejected for login still starts
            // the debounce window.
            lastClickTime.element = System.currentTimeMillis()
            if (!activity.viewModel.isLoginTo()) {
                return
            }
        } else {
            // With spaceTime 500, a repeat tap 300 ms after the last accepted one is dropped,
            // while one at 600 ms passes.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                //快速回按
                return
            }
            lastClickTime.element = System.currentTimeMillis()
            if (!activity.viewModel.isLoginTo()) {
                return
            }
        }
        activity.startContactService()
    }
}
