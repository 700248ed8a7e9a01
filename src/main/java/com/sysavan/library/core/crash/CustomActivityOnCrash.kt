/*
 * Replaces the default uncaught-exception handler. On a crash it packs the current config, the
 * stack trace and a timestamp into an Intent, launches DefaultErrorActivity in a fresh task, and
 * kills the process. getConfigFromIntent and getAllErrorDetailsFromIntent read those extras back
 * from the launching Intent. restartApplication and closeApplication finish the given activity and
 * end the process.
 */
package com.sysavan.library.core.crash

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

/**
 * 未捕获异常时打开DefaultErrorActivity，并结束当前进程
 */
object CustomActivityOnCrash {
    private const val TAG = "CustomActivityOnCrash"
    private const val EXTRA_CONFIG = "com.sysavan.library.core.crash.EXTRA_CONFIG"
    private const val EXTRA_STACK_TRACE = "com.sysavan.library.core.crash.EXTRA_STACK_TRACE"
    private const val EXTRA_TIME = "com.sysavan.library.core.crash.EXTRA_TIME"

    /**
     * Defaults apply until setConfig replaces this; the handler reads the value current at crash
     * time, not at install.
     */
    private var config = CaocConfig()

    fun setConfig(config: CaocConfig) {
        this.config = config
    }

    fun install(application: Application) {
        // Kept so that a crash inside the error screen can still be passed on; it may be null, and
        // then nothing is forwarded.
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Log.e(TAG, "App has crashed, starting DefaultErrorActivity", throwable)
            // A crash inside the error screen itself goes to the previous handler, so it cannot
            // loop.
            if (Log.getStackTraceString(throwable).contains(DefaultErrorActivity::class.java.name)) {
                oldHandler?.uncaughtException(thread, throwable)
                return@setDefaultUncaughtExceptionHandler
            }
            val intent = Intent(application, DefaultErrorActivity::class.java)
                .putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_STACK_TRACE, Log.getStackTraceString(throwable))
                .putExtra(EXTRA_TIME, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            application.startActivity(intent)
            // Ends the crashed process right after requesting the launch, so nothing of the
            // crashed state keeps running.
            killCurrentProcess()
        }
    }

    fun getConfigFromIntent(intent: Intent): CaocConfig {
        // A missing or wrongly typed extra falls back to a fresh default config rather than
        // failing.
        return intent.getSerializableExtra(EXTRA_CONFIG) as? CaocConfig ?: CaocConfig()
    }

    /**
     * 设备信息、崩溃时间与堆栈
     */
    fun getAllErrorDetailsFromIntent(context: Context, intent: Intent): String {
        // versionName falls back to Unknown if the package lookup throws.
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            "Unknown"
        }
        // A missing time or stack extra prints as null through the string templates.
        return "Build version: $versionName\n" +
                "Crash time: ${intent.getStringExtra(EXTRA_TIME)}\n" +
                "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                "OS version: Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})\n\n" +
                "Stack trace:\n${intent.getStringExtra(EXTRA_STACK_TRACE)}"
    }

    fun restartApplication(activity: Activity, config: CaocConfig) {
        val restartClass = config.restartActivityClass
        // Without restartActivityClass nothing is launched, so a restart behaves like a close.
        if (restartClass != null) {
            activity.startActivity(
                Intent(activity, restartClass)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        activity.finish()
        killCurrentProcess()
    }

    fun closeApplication(activity: Activity, config: CaocConfig) {
        activity.finish()
        killCurrentProcess()
    }

    private fun killCurrentProcess() {
        Process.killProcess(Process.myPid())
        // exitProcess backs up killProcess in case the process is still running at this point.
        exitProcess(10)
    }
}
