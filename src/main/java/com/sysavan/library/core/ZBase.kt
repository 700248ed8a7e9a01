/*
 * Holds the process-wide Application and the single activity-lifecycle tracker, and from them
 * provides the top activity, a preferences DataStore, crash handling and log settings. Every
 * accessor goes through app, so any of them can trigger init when no Application has been
 * registered yet.
 */
package com.sysavan.library.core

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.sysavan.library.core.crash.CaocConfig
import com.sysavan.library.core.crash.CustomActivityOnCrash
import com.sysavan.library.core.lifecycle.ActivityLifecycleImpl
import com.sysavan.library.core.util.AppUtils
import com.sysavan.library.core.util.LogUtils
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog

object ZBase {
    private var application: Application? = null
    private val ACTIVITY_LIFECYCLE = ActivityLifecycleImpl()

    /**
     * The delegate keeps one DataStore per process and, on first access, moves values over from
     * the SharedPreferences file with the same name.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "share_date",
        produceMigrations = { context ->
            listOf(SharedPreferencesMigration(context, "share_date"))
        }
    )

    // Falls back to the application found by reflection and initializes with it
    val app: Application
        get() = application ?: AppUtils.getApplicationByReflect().also { init(it) }

    val datastore
        get() = app.dataStore

    fun init(app: Application) {
        // Only the first registration runs initLibrary and sets the DialogX defaults.
        when (application) {
            null -> {
                application = app
                app.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE)
                initLibrary(app)
            }
            else -> {
                // A second Application of the same class replaces the first: the callbacks move to
                // it, tracked activities are cleared and only DialogX.init is repeated. An
                // Application of another class is ignored.
                if (application!!.javaClass == app.javaClass) {
                    application!!.unregisterActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE)
                    ACTIVITY_LIFECYCLE.clear()
                    application = app
                    app.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE)
                    DialogX.init(app)
                }
            }
        }
    }

    fun getTopActivityOrApp(): Context {
        // Prefers an activity context and falls back to the Application when no activity is
        // tracked.
        return activityLifecycle.getTopActivity() ?: app
    }

    val activityLifecycle
        get() = ACTIVITY_LIFECYCLE

    private fun initLibrary(application: Application) {
        DialogX.init(application)
        DialogX.cancelable = false
        DialogX.cancelableTipDialog = false
        BottomDialog.overrideCancelable = BaseDialog.BOOLEAN.TRUE
    }

    fun installCrash(config: CaocConfig = CaocConfig()) {
        CustomActivityOnCrash.setConfig(config)
        CustomActivityOnCrash.install(app)
    }

    fun setLogConfig(
        enable: Boolean,
        tag: String
    ) = LogUtils.getConfig().apply {
        // Logging stays on regardless of enable, which only toggles console output. The console
        // shows every level, files keep INFO and above, and log files are kept for three days.
        setLogSwitch(true)
            .setConsoleSwitch(enable)
            .setGlobalTag(tag)
            .setLogHeadSwitch(true)
            .setLog2FileSwitch(true)
            .setDir("")
            .setFilePrefix("")
            .setBorderSwitch(true)
            .setSingleTagSwitch(true)
            .setConsoleFilter(LogUtils.V)
            .setFileFilter(LogUtils.I)
            .setStackDeep(1)
            .setStackOffset(0)
            .setSaveDays(3)
    }

}
