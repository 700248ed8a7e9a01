/*
 * Holds a no-argument callback that finishes the given activity when invoked, but only if
 * cancelFinish is true.
 */
package com.solvalin.mall.ext

import androidx.fragment.app.FragmentActivity

class CancelFinishAction(private val cancelFinish: Boolean, private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        /** 直接finish Activity */
        if (cancelFinish) {
            activity.finish()
        }
    }
}
