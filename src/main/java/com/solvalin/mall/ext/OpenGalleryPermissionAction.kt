/*
 * Works like the camera action: invoking it calls XXPermissions.startPermissionActivity with the
 * held activity, permission list and request code 101.
 */
package com.solvalin.mall.ext

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions

class OpenGalleryPermissionAction(private val activity: FragmentActivity,
                                  private val permissions: MutableList<String>
) : () -> Unit {
    override fun invoke() {
        XXPermissions.startPermissionActivity(activity, permissions, 101)
    }
}
