/*
 * Dismisses a CustomDialog when its bound view is clicked. Repeat clicks on the same view within
 * spaceTime ms of the last accepted one are ignored. A click from a view other than the last
 * recorded one dismisses at once.
 */
package com.solvalin.mall.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref

class DecoNoticeDismissListener(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val dialog: CustomDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            dialog.dismiss()
        } else {
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
                dialog.dismiss()
            }
        }
    }
}
