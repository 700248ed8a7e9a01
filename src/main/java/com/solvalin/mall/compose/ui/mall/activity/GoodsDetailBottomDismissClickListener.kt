/*
 * Closes a BottomDialog on click, but drops clicks that come too soon after the last accepted one.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog
import kotlin.jvm.internal.Ref

class GoodsDetailBottomDismissClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val dialog: BottomDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A click passes when the stored hash differs from the target's, or when more than
        // spaceTime ms have passed. With spaceTime 500 and a click accepted at 1000 ms, a click at
        // 1400 is dropped and one at 1600 passes.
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
