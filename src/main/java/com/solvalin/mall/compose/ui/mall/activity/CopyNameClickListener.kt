/*
 * Throttles clicks with the same shared hash and timestamp scheme as the other listeners here. An
 * accepted click closes the popup and then passes the goods name text to the activity's copy
 * extension.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import android.widget.PopupWindow
import com.solvalin.mall.ext.copy
import kotlin.jvm.internal.Ref

/** 复制商品名 popupWindow */
internal class CopyNameClickListener(
    private val clickDelay: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val popupWindow: PopupWindow,
    private val activity: GoodsDetailActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (clickDelay.hashCode() != hash.element) {
            hash.element = clickDelay.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // A click that falls inside the window returns early without touching the stored time,
            // so the window keeps counting from the last accepted click.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        popupWindow.dismiss()
        // If tvGoodsName is null, toString on the null text yields the string "null", and that is
        // what gets passed to copy.
        activity.copy(activity.tvGoodsName?.text.toString())
    }
}
