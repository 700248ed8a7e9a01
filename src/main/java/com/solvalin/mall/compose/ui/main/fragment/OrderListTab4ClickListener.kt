/*
 * Opens OrderListActivity with 0 and 4 on a debounced tap from the fragment, and skips it when
 * ConfigLoader.dataStoreConfig.isLoginTo() is false.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.order.activity.OrderListActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

internal class OrderListTab4ClickListener(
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
            OrderListActivity.start(fragment.requireContext(), 0, 4)
            return
        }
        // Subtracts two millisecond timestamps. With the last tap at 5000 and now at 5200, the 200
        // ms gap is dropped for any spaceTime of 200 or more.
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        // Requires the fragment to be attached, since requireContext() throws otherwise.
        OrderListActivity.start(fragment.requireContext(), 0, 4)
    }
}
