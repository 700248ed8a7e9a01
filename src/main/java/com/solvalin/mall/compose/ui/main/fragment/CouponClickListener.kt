/*
 * Starts CouponActivity from the fragment on a debounced tap, gated by
 * ConfigLoader.dataStoreConfig.isLoginTo().
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.personal.CouponActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

internal class CouponClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val fragment: PersonFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Debounce: handle at once for a new view, otherwise only after spaceTime has passed
        if (target.hashCode() != hash.element) {
            // Recording this view's hash sends later taps on it into the timed branch below.
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
            CouponActivity.start(fragment)
            return
        }
        // Elapsed time is measured in wall-clock milliseconds. With spaceTime 500, a tap 300 ms
        // after the last one returns here without touching the stored time.
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        CouponActivity.start(fragment)
    }
}
