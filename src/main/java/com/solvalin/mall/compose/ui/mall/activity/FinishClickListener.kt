/*
 * Closes the goods detail activity on click, once the shared throttle lets the click through.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

/** 关闭 */
internal class FinishClickListener(
    private val clickDelay: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // On a hash mismatch the click is accepted, and the view hash and current time are
        // recorded.
        if (clickDelay.hashCode() != hash.element) {
            hash.element = clickDelay.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // Within spaceTime ms of the last accepted click this returns before finish, so rapid
            // taps collapse into a single close.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        activity.finish()
    }
}
