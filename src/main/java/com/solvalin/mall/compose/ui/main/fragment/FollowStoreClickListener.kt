/*
 * Handles a debounced tap by opening FollowStoreActivity from the fragment, and does nothing when
 * isLoginTo() reports false.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.personal.FollowStoreActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

internal class FollowStoreClickListener(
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
            FollowStoreActivity.start(fragment)
            return
        }
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        // The time is updated only after the interval check passes, so dropped taps never push the
        // window forward. With spaceTime 500, taps at 0, 400 and 600 ms handle only 0 and 600.
        lastClickTime.element = System.currentTimeMillis()
        // A logged-out tap here has still used up the window stamped above.
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        FollowStoreActivity.start(fragment)
    }
}
