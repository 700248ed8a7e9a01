/*
 * Handles a click in two steps. First it applies a throttle whose state lives in the shared hash
 * and lastClickTime references. If the click passes, it opens the comment screen for the
 * activity's product, but only once goods detail data is present.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

/** 评论 */
internal class CommentClickListener(
    private val clickDelay: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // When the stored hash does not match clickDelay's hash, the click is accepted at once and
        // starts a new timing window.
        if (clickDelay.hashCode() != hash.element) {
            hash.element = clickDelay.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // A click at most spaceTime ms after the last accepted one is dropped. For example,
            // with spaceTime 500 a click exactly 500 ms later still returns here.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        // Without loaded detail data, an accepted click only updates the timer and opens nothing.
        if (activity.viewModel.goodsDetail2.value?.data != null) {
            CommentActivity.start(activity, activity.productId.toString())
        }
    }
}
