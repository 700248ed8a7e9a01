/*
 * Dismisses the share dialog from its cancel button, with a time window that swallows rapid repeat
 * taps.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class ShareDialogCancelClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The hash check lets the first tap through at once, and later taps need more than
        // spaceTime ms since the last accepted one. An early return means the dialog stays open.
        if (target.hashCode() != hash.element) {
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else if ((System.currentTimeMillis() - lastClickTime.element) > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()
        } else {
            return
        }
        dialog.dismiss()
    }

}
