/*
 * Runs only the throttle bookkeeping. An accepted click updates the shared hash and last click
 * time, and no other action follows.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

/** 仅记录点击时间，无其他操作 */
internal class TimedClickListener(
    private val clickDelay: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (clickDelay.hashCode() != hash.element) {
            hash.element = clickDelay.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()
        }
    }
}
