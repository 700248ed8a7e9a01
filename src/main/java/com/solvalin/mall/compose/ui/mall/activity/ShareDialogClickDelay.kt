/*
 * Click listener that only throttles repeated clicks. It keeps which view was last clicked, by
 * hashCode, and when it was clicked, in Ref holders. Listeners built with the same holders share
 * one record, and each click updates it.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

class ShareDialogClickDelay(private val targetView: View,
                            private val hash: Ref.IntRef,
                            private val lastClickTime: Ref.LongRef,
                            private val spaceTime: Long)  : View.OnClickListener {
    override fun onClick(v: View?) {
        // A click attributed to a different view is never throttled; it only restarts the window
        // from now.
        if (targetView.hashCode() != hash.element) {
            //和上一次点击的控件不一致，则重新计时
            hash.element = targetView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            val currentTime = System.currentTimeMillis()
            //禁止快速点击
            if (currentTime - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = currentTime
        }

    }

}
