/*
 * RequestPermissionTipsCallback hands it the denied permissions; invoking it calls
 * XXPermissions.startPermissionActivity with them and request code 101.
 */
package com.solvalin.mall.ext

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions

class RequestPermissionSettingsAction(private val activity: FragmentActivity,
                                      private val permissions: MutableList<String>) : () -> Unit {
    override fun invoke() {
        XXPermissions.startPermissionActivity(activity, permissions, 101)
    }
}
