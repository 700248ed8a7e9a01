/*
 * Starts a phone call to KeFuBean.tel through the callPhone extension, using the shared-Ref
 * debounce. A click from a different view is accepted at once; the same view is accepted only
 * after more than spaceTime ms.
 */
package com.solvalin.mall.utils

import android.content.Context
import android.view.View
import com.solvalin.mall.ext.callPhone
import com.solvalin.mall.http.resp.KeFuBean
import kotlin.jvm.internal.Ref

class DecoKeFuClickListener(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val context: Context,
    private val keFu: KeFuBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            context.callPhone(keFu.tel.toString())
        } else {
            // Rejected taps do not refresh lastClickTime, so steady tapping still gets one call
            // through per window.
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
                context.callPhone(keFu.tel.toString())
            }
        }
    }
}
