/*
 * Dials the merchant's service phone on click, after the shared click throttle. If the activity
 * has no servicePhone, it shows a toast saying the merchant has not set a contact number and does
 * not call.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.text.TextUtils
import android.view.View
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.ext.callPhone
import kotlin.jvm.internal.Ref

class OrderInfoCallServiceClickListener(
    val clickView: View,
    val hash: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val spaceTime: Long,
    val activity: OrderInfoActivity,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            // TextUtils.isEmpty is true for both null and an empty string, so either case only
            // shows the toast.
            if (TextUtils.isEmpty(activity.servicePhone)) {
                return "该商家暂未设置联系电话".anyToast()
            }
        } else {
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            // The timestamp is updated before the phone check, so a click that only shows the
            // toast still starts a new spaceTime window.
            lastClickTime.element = System.currentTimeMillis()
            if (TextUtils.isEmpty(activity.servicePhone)) {
                return "该商家暂未设置联系电话".anyToast()
            }
        }
        activity.callPhone(activity.servicePhone)
    }
}
