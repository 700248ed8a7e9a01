/*
 * Debounces taps and scrolls the activity back to position 0. A tap from a view whose hash differs
 * from the stored one is always accepted and resets the timer.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

class ScrollToTopClickListener(
    val clickedView: View,
    val hash: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val spaceTime: Long,
    val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (clickedView.hashCode() != hash.element) {
            hash.element = clickedView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // A gap equal to spaceTime still counts as too fast.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                //快速回按
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        //至顶部
        activity.scrollTo(0)
    }
}
