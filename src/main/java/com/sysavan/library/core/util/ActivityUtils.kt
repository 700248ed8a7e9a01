/*
 * Helpers for starting an activity by its type and for building an Intent to this app's page in
 * system settings.
 */
package com.sysavan.library.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.sysavan.library.core.ZBase

object ActivityUtils {

    /**
     * 启动Activity，非Activity的context会加上FLAG_ACTIVITY_NEW_TASK
     */
    inline fun <reified T : Activity> start(context: Context, body: Intent.() -> Unit = {}) {
        val intent = Intent(context, T::class.java).apply(body)
        // A context that is not an activity has no task to join, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 应用详情设置页(权限设置)
     */
    fun getAppDetailSettingIntent(): Intent {
        // NEW_TASK lets this intent be started from the application context as well.
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.parse("package:${ZBase.app.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
