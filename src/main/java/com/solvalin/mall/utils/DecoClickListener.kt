/*
 * Turns a click on a home pairing item into a Data object for DecoUtils.dealDecoClick by copying
 * the bean's url, info and url_type. Repeat clicks are debounced through the two Ref holders
 * passed in, so listeners built with the same holders share one time window.
 */
package com.solvalin.mall.utils

import android.content.Context
import android.view.View
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.HomeDaPeiBean
import kotlin.jvm.internal.Ref

class DecoClickListener(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val daPei: HomeDaPeiBean,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(view: View) {
        // This compares the constructor's clickView, not the view argument. A click passes at once
        // when the stored hashCode belongs to another view, or is still the IntRef's initial 0.
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            val data = Data().apply {
                url = daPei.url
                info = daPei.info
                url_type = daPei.url_type
            }
            DecoUtils.dealDecoClick(context, data)
        } else {
            // A repeat click on the same view passes only if more than spaceTime ms have passed.
            // With spaceTime 500 and a click accepted at 1000, a click at 1300 is dropped without
            // moving the timer, and one at 1600 passes.
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
                val data = Data().apply {
                    url = daPei.url
                    info = daPei.info
                    url_type = daPei.url_type
                }
                DecoUtils.dealDecoClick(context, data)
            }
        }
    }
}
