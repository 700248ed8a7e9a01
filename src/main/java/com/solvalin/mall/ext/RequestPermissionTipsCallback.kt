/*
 * Turns XXPermissions results into app behaviour: the supplied action runs only when all
 * permissions are granted, and a denial shows a notice dialog holding finish and settings actions
 * for the denied list.
 */
package com.solvalin.mall.ext

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog

class RequestPermissionTipsCallback(
    private val onGranted: () -> Unit,
    private val content: String?,
    private val cancelFinish: Boolean,
    private val activity: FragmentActivity
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (!allGranted) {
            return
        }
        onGranted.invoke()
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // A null content skips the dialog entirely. doNotAskAgain is never read, so both kinds of
        // denial produce the same dialog.
        content?.let {
            showNoticeDialog(
                it,
                null,
                "开启",
                RequestPermissionFinishAction(cancelFinish, activity),
                RequestPermissionSettingsAction(activity, permissions)
            )
        }

    }
}
