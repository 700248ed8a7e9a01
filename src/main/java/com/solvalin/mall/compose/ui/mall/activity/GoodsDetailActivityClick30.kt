/*
 * Shows the activity's coupon dialog on a tap, gated by the hash-and-time debounce.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

class GoodsDetailActivityClick30(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(it: View) {
        // A first tap on a new view passes at once. Repeats need a gap greater than spaceTime ms,
        // so a gap exactly equal to it is still dropped.
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime ) {
            lastClickTime.element = System.currentTimeMillis()
        } else {
            return
        }
        activity.showCouponDialog()
    }
}
