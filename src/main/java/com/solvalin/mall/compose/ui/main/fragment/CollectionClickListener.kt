/*
 * Handles a debounced tap by starting CollectionActivity from the fragment itself, once the
 * isLoginTo() check passes.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.personal.CollectionActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

internal class CollectionClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val fragment: PersonFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Debounce: handle at once for a new view, otherwise only after spaceTime has passed
        if (target.hashCode() != hash.element) {
            // The hash comes from target, not from the clicked v. So when the shared hash box last
            // held another view's hash, the next tap here skips the timing check whatever the
            // elapsed time.
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
            CollectionActivity.start(fragment)
            return
        }
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        // Login is checked after the time update, and a false result ends the tap with nothing
        // opened.
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        CollectionActivity.start(fragment)
    }
}
