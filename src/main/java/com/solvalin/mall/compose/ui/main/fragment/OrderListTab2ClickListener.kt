/*
 * Follows the same gated, debounced flow as the Tab1 listener, passing 0 and 2 to
 * OrderListActivity.start with the fragment's context.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.order.activity.OrderListActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

internal class OrderListTab2ClickListener(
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
            // The stamp is written even when the login check below ends the tap, so a retry within
            // spaceTime after logging in is dropped.
            lastClickTime.element = System.currentTimeMillis()
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
            OrderListActivity.start(fragment.requireContext(), 0, 2)
            return
        }
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        // Both branches end in this same call; only the path to it differs.
        OrderListActivity.start(fragment.requireContext(), 0, 2)
    }
}
