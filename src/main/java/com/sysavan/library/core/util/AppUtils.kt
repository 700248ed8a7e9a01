/*
 * Device and app helpers that all go through the application held by ZBase, except for the
 * reflection path, which asks ActivityThread for the application when ZBase cannot supply it yet.
 * They read device identifiers, write to the clipboard and hand an APK file to the system
 * installer.
 */
package com.sysavan.library.core.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import com.sysavan.library.core.ZBase
import java.io.File

object AppUtils {

    /**
     * ZBase未初始化时，通过ActivityThread反射获取Application
     */
    @SuppressLint("PrivateApi")
    fun getApplicationByReflect(): Application {
        val activityThread = Class.forName("android.app.ActivityThread")
        // currentApplication is static, so it is invoked with a null receiver. It returns null
        // before an application is attached, and that case is turned into an exception.
        val app = activityThread.getMethod("currentApplication").invoke(null)
            ?: throw NullPointerException("u should init first")
        return app as Application
    }

    @SuppressLint("HardwareIds")
    fun getAndroidID(): String {
        // A null result becomes an empty string, so callers always get a non-null value.
        return Settings.Secure.getString(ZBase.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * 手机型号
     */
    fun getPhoneModel(): String = Build.MODEL

    /**
     * 复制到剪切板
     */
    fun copyToClipboard(text: String) {
        val clipboard = ZBase.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(ZBase.app.packageName, text))
    }

    /**
     * 安装apk，7.0以上通过FileProvider(authority: 包名.fileprovider)共享文件
     */
    fun installApk(file: File) {
        val app = ZBase.app
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        } else {
            android.net.Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        app.startActivity(intent)
    }
}
