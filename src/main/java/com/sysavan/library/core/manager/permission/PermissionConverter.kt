/*
 * Turns permission names into the system's readable labels, one per line, for showing to the user;
 * a name the package manager does not know is shown as the name itself.
 */
package com.sysavan.library.core.manager.permission

import android.app.Activity
import android.content.pm.PackageManager

/**
 * 权限名称转换为系统提供的权限说明
 */
object PermissionConverter {

    /**
     * 每个权限一行，取系统权限标签，取不到时用权限名
     */
    fun getDescriptionsByPermissions(activity: Activity, permissions: List<String>): String {
        val pm = activity.packageManager
        return permissions.joinToString("\n") {
            try {
                pm.getPermissionInfo(it, 0).loadLabel(pm).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                it
            }
        }
    }
}
