/*
 * Opens the footprint screen from the person fragment on click, but only while logged in. The
 * click must be on a new view, or spaceTime ms must have passed since the last accepted click. The
 * view hash and click time are shared through Ref holders owned by the caller.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.personal.FootprintActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

class FootprintClickListener(private val target: View,
                             private val hash: Ref.IntRef,
                             private val lastClickTime: Ref.LongRef,
                             private val spaceTime: Long, private val fragment: PersonFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (target.hashCode() != hash.element) {
            // 与上次点击的不是一个View
            hash.element = target.hashCode()
            // This is set whether or not the user is logged in, so a logged-out click still
            // restarts the interval.
            lastClickTime.element = System.currentTimeMillis()
            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                FootprintActivity.start(fragment)
            }
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            // 两次点击间隔超过spaceTime
            lastClickTime.element = System.currentTimeMillis()
            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                FootprintActivity.start(fragment)
            }
        }
    }
}
