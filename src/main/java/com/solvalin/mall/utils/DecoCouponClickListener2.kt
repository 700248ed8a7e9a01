/*
 * Gates clicks on one view through shared Ref holders. The stored hashCode tells whether this view
 * was the last one accepted, and the stored time decides whether enough time has passed. Only
 * accepted clicks build a Data object and reach DecoUtils.dealDecoClick.
 */
package com.solvalin.mall.utils

import android.content.Context
import android.view.View
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.HomeCouponItem
import kotlin.jvm.internal.Ref

/**
 * Same debounced "getCoupon" dispatch as DecoCouponClickListener, built from couponItem.couponId
 * instead.
 */
class DecoCouponClickListener2(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val couponItem: HomeCouponItem,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(view: View) {
        // When the holder is still 0 or was last set by another view, the click is accepted now
        // and this view and time are recorded.
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            val data =
                Data().apply {
                    info = couponItem.couponId
                    url_type = "getCoupon"
                }
            DecoUtils.dealDecoClick(
                context,
                data
            )
        } else {
            // With spaceTime 500, clicks go accepted at t=2000, dropped at 2400, accepted at 2501.
            // The difference must exceed spaceTime, not just equal it.
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
                val data = Data().apply {
                    info = couponItem.couponId
                    url_type = "getCoupon"
                }
                DecoUtils.dealDecoClick(
                    context,
                    data
                )
            }
        }
    }
}
