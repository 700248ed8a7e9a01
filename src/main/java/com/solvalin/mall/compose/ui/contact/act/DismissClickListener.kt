/*
 * Dismisses a dialog on click, ignoring repeat clicks within spaceTime ms of the last accepted
 * one; hash and time sit in Ref holders that several listeners can share.
 */
package com.solvalin.mall.compose.ui.contact.act

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

class DismissClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (target.hashCode() != hash.element) {
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // Equal time counts as too soon: with spaceTime 500, a click exactly 500 ms after the
            // last accepted one is dropped.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
            lastClickTime.element = System.currentTimeMillis()
        }
        dialog.dismiss()
    }
}
