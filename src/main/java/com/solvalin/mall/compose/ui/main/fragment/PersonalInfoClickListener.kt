/*
 * Opens PersonalInfoActivity from the fragment's context on a debounced tap, only when isLoginTo()
 * reports true.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.personal.PersonalInfoActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

/**
 * target, not the clicked view, supplies the hash, so it decides which debounce state a tap
 * belongs to.
 */
internal class PersonalInfoClickListener(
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
            PersonalInfoActivity.start(fragment.requireContext())
            return
        }
        // Taps that come too soon return before any state changes. With spaceTime 1000, taps 999
        // or 1000 ms after the last one are ignored.
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        PersonalInfoActivity.start(fragment.requireContext())
    }
}
