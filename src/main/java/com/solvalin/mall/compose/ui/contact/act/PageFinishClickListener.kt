/*
 * Debounces clicks and then asks the activity to finish the page. Rapid repeat taps on the same
 * view within spaceTime reach onPageFinish only once.
 */
package com.solvalin.mall.compose.ui.contact.act

import android.view.View
import kotlin.jvm.internal.Ref

class PageFinishClickListener(
    private val clickTarget: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val contact: ContactServiceActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (clickTarget.hashCode() != hash.element) {
            hash.element = clickTarget.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            // Strict comparison: a repeat click exactly spaceTime later is still dropped, and a
            // passing click restarts the window.
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
            } else return
        }
        contact.onPageFinish()
    }
}
