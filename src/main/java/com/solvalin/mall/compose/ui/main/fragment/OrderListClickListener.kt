/*
 * Opens the order list screen through fragment.start for a logged-in user. Repeat clicks are
 * throttled using the view hash and timestamp holders passed in by the caller.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.order.activity.OrderListActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

class OrderListClickListener(private val target: View,
                             private val hash: Ref.IntRef,
                             private val lastClickTime: Ref.LongRef,
                             private val spaceTime: Long, private val fragment: PersonFragment) : View.OnClickListener {
    /**
     * Rejected clicks leave lastClickTime unchanged, so the window counts from the last accepted
     * click. With spaceTime 500 and a click accepted at t=2000, a click at t=2300 is ignored and
     * one at t=2600 passes.
     */
    override fun onClick(v: View?) {
        if (target.hashCode() != hash.element) {
            // 与上次点击的不是一个View
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                fragment.start(OrderListActivity::class.java)
            }
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            // 两次点击间隔超过spaceTime
            lastClickTime.element = System.currentTimeMillis()
            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                fragment.start(OrderListActivity::class.java)
            }
        }
    }
}
