/*
 * Opens OrderListActivity with the arguments 0 and 1 after a debounced tap, provided isLoginTo()
 * is true. The Tab2 to Tab4 listeners differ only in that last argument.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.order.activity.OrderListActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

internal class OrderListTab1ClickListener(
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
            lastClickTime.element = System.currentTimeMillis()
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
            // requireContext() throws IllegalStateException if the fragment is no longer attached
            // when the tap arrives.
            OrderListActivity.start(fragment.requireContext(), 0, 1)
            return
        }
        // With spaceTime 800 and the last stamp at 2000 ms, taps up to 2800 return here.
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        OrderListActivity.start(fragment.requireContext(), 0, 1)
    }
}
