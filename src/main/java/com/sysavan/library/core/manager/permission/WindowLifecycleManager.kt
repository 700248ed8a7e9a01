/*
 * Ties a dialog or popup window to its activity so that the window is dismissed when the activity
 * is destroyed. Each bind call adds a separate observer to the activity's lifecycle. A window that
 * is no longer showing is left alone.
 */
package com.sysavan.library.core.manager.permission

import android.app.Activity
import android.app.Dialog
import android.widget.PopupWindow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Activity销毁时关闭其上的弹窗，避免窗口泄漏
 */
object WindowLifecycleManager {

    fun bindDialogLifecycle(activity: Activity, dialog: Dialog) = onDestroy(activity) {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun bindPopupWindowLifecycle(activity: Activity, popupWindow: PopupWindow) = onDestroy(activity) {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    /**
     * Only lifecycle-aware activities are bound; others are left as they are.
     */
    private fun onDestroy(activity: Activity, dismiss: () -> Unit) {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismiss()
            }
        })
    }
}
