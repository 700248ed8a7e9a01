/*
 * Closes the group list dialog on click, skipping taps that repeat within spaceTime milliseconds
 * of the previous accepted tap on the same view.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class GroupListCloseClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The first tap on a new target always passes. Later taps pass only after more than
        // spaceTime ms; with 500, taps 300 ms apart are dropped.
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
