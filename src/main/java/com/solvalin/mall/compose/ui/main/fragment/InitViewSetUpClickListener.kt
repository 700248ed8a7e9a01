/*
 * Starts SetUpActivity from the fragment on a debounced tap. There is no login check, so it opens
 * for logged-out users too.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.personal.SetUpActivity
import kotlin.jvm.internal.Ref

internal class InitViewSetUpClickListener(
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
            // The first tap for this view skips the time check entirely and opens at once.
            SetUpActivity.start(fragment)
            return
        }
        // With spaceTime 0, any later tap at least 1 ms after the last one is handled.
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        SetUpActivity.start(fragment)
    }
}
