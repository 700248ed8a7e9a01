/*
 * Finishes the held activity on invoke when cancelFinish is true; RequestPermissionTipsCallback
 * passes it to its denial dialog.
 */
package com.solvalin.mall.ext

import androidx.fragment.app.FragmentActivity

class RequestPermissionFinishAction(private val cancelFinish: Boolean,
                                    private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        if (cancelFinish) {
            activity.finish()
        }
    }
}
