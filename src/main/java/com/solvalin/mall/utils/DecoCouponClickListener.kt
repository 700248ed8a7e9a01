/*
 * Sends a "getCoupon" Data object carrying the item's couponId to DecoUtils.dealDecoClick when the
 * bound view is clicked. The same debounce as the other Deco listeners applies: the Ref holders
 * keep the hashCode and time of the last accepted click.
 */
package com.solvalin.mall.utils

import android.content.Context
import android.view.View
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.HomeCouponItem
import kotlin.jvm.internal.Ref

class DecoCouponClickListener(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val item: HomeCouponItem,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A view hashCode different from the stored one is accepted immediately and becomes the
        // new reference.
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            val data = Data().apply {
                info = item.couponId
                url_type = "getCoupon"
            }
            DecoUtils.dealDecoClick(
                context,
                data
            )
        } else {
            // For the same view, a click is accepted only after more than spaceTime ms since the
            // last accepted one. Dropped clicks leave lastClickTime unchanged.
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
                val data = Data().apply {
                    info = item.couponId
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
