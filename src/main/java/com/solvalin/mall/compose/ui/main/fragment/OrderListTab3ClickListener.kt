/*
 * Handles a debounced tap by starting OrderListActivity with 0 and 3 from the fragment's context,
 * only when isLoginTo() returns true.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.order.activity.OrderListActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

internal class OrderListTab3ClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val fragment: PersonFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Debounce: handle at once for a new view, otherwise only after spaceTime has passed
        if (target.hashCode() != hash.element) {
            // Any view hash that differs from the stored one resets the state. So alternating taps
            // between two views that share these boxes skip the wait each time.
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
            OrderListActivity.start(fragment.requireContext(), 0, 3)
            return
        }
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        // Restamping here means the next tap has to wait spaceTime from this one.
        lastClickTime.element = System.currentTimeMillis()
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        OrderListActivity.start(fragment.requireContext(), 0, 3)
    }
}
