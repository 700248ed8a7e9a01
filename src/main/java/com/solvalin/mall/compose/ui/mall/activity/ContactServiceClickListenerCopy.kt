/*
 * Guards the contact-service action with a tap debounce and a login check from the activity's view
 * model. Hash and time are kept in caller-supplied Ref holders, so they outlive this listener.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

class ContactServiceClickListenerCopy(
    val clickedView: View,
    val hash: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val spaceTime: Long,
    val activity: GoodsDetailActivity
) : View.OnClickListener{
    override fun onClick(v: View) {
        // A view whose hash differs from the stored one skips the time check entirely and becomes
        // the new reference.
        if (clickedView.hashCode() != hash.element) {
            hash.element = clickedView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            if (!activity.viewModel.isLoginTo()) {
                return
            }
        } else {
            // A gap equal to spaceTime still counts as too fast, so only strictly longer gaps
            // pass.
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
