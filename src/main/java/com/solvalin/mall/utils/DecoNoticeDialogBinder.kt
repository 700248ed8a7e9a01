/*
 * Fills the custom notice dialog's inflated view: it sets the notice text and wires the confirm
 * and close controls to dismiss the dialog. As a (CustomDialog, View) -> Unit callback, it
 * receives the dialog and its view together.
 */
package com.solvalin.mall.utils

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.HomeNoticeBean
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref

internal class DecoNoticeDialogBinder(private val data: HomeNoticeBean) : (CustomDialog, View) -> Unit {
    override fun invoke(dialog: CustomDialog, view: View) {
        view.findViewById<TextView>(R.id.tv_content).apply {
            // ScrollingMovementMethod lets long notice text scroll inside the TextView.
            movementMethod = ScrollingMovementMethod.getInstance()
            text = data.text
        }
        view.findViewById<View>(R.id.tv_ok).let {
            // Each button gets its own fresh Ref holders and a 500 ms window. The two buttons
            // therefore debounce independently of each other and of every other listener.
            it.setOnClickListener(
                DecoNoticeDismissListener(
                    it,
                    Ref.IntRef(),
                    Ref.LongRef(),
                    500L,
                    dialog
                )
            )
        }
        view.findViewById<View>(R.id.iv_close).let {
            it.setOnClickListener(
                DecoNoticeDismissListener2(
                    it,
                    Ref.IntRef(),
                    Ref.LongRef(),
                    500L,
                    dialog
                )
            )
        }
    }
}
