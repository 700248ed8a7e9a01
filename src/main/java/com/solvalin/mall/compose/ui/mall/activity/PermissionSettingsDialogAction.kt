/*
 * A function object of type (Boolean) -> Unit, so it can be passed wherever such a callback is
 * expected.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 权限被拒后的提示框：点确定打开本应用的系统设置页，取消则不处理
 */
class PermissionSettingsDialogAction(private val activity: GoodsDetailActivity) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        // The package URI built from activity.packageName limits Settings to this app's own
        // details page.
        if (confirm) activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
