/*
 * Dismisses a bottom dialog on click but drops repeat clicks on the same view that come within
 * spaceTime milliseconds. The refs hold the last view hash and click time and are shared with
 * whoever passed them in.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog
import kotlin.jvm.internal.Ref

/**
 * 防抖（延迟）关闭底部弹窗的点击事件监听器。
 */
class ClickDelayDismissListener(
    val clickView : View, private  val  hashRef : Ref.IntRef , private val  lastClickTime : Ref.LongRef , private val spaceTime : Long,val dialog: BottomDialog)
    : View.OnClickListener {

    override fun onClick(v: View) {
        if (clickView.hashCode() != hashRef.element) {
            hashRef.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // Example: with spaceTime 500 and the last click at 1000, a click at 1400 returns,
            // while one at 1600 dismisses.
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
            } else {
                return
            }
        }

        dialog.dismiss()
    }

}
