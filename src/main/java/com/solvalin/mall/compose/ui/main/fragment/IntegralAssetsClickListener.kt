/*
 * Opens the integral assets screen through fragment.start when logged in, with a click throttle. A
 * click passes if it comes from a view whose hash differs from the stored one, or once spaceTime
 * ms have passed since the last accepted click. The state is kept in caller-owned holders.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.personal.fragment.IntegralAssetsActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

class IntegralAssetsClickListener(private val target: View,
                                  private val hash: Ref.IntRef,
                                  private val lastClickTime: Ref.LongRef,
                                  private val spaceTime: Long, private val fragment: PersonFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only hashCode is compared, so a target whose hash already equals the stored value is
        // throttled as if it were the last clicked view.
        if (target.hashCode() != hash.element) {
            // 与上次点击的不是一个View
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                fragment.start(IntegralAssetsActivity::class.java)
            }
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            // 两次点击间隔超过spaceTime
            lastClickTime.element = System.currentTimeMillis()
            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                fragment.start(IntegralAssetsActivity::class.java)
            }
        }
    }
}
