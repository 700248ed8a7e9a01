/*
 * Opens AfterSalesActivity from a debounced tap, but only while
 * ConfigLoader.dataStoreConfig.isLoginTo() returns true. The debounce state lives in the Ref boxes
 * passed in, so every holder of the same boxes shares it.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.order.activity.AfterSalesActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

internal class AfterSalesClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val fragment: PersonFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Debounce: handle at once for a new view, otherwise only after spaceTime has passed
        if (target.hashCode() != hash.element) {
            hash.element = target.hashCode()
            // The time is stamped before the login check, so a tap made while logged out still
            // starts a fresh waiting window.
            lastClickTime.element = System.currentTimeMillis()
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
            AfterSalesActivity.start(fragment.requireContext())
            return
        }
        // A gap equal to spaceTime is still dropped: with spaceTime 500 and the last tap at 1000
        // ms, a tap at 1500 is ignored and one at 1501 goes on.
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        AfterSalesActivity.start(fragment.requireContext())
    }
}
