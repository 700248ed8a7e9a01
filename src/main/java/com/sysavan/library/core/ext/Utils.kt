/*
 * Helpers for Android apps: starting activities, unit and time conversion, JSON, keyboard,
 * logging, saving a bitmap to the shared Pictures collection, coloring text, regex checks and
 * posting work to the main thread. The activity builders take optional flags, extras and an Intent
 * lambda, and fall back to ZBase for a context when they have no receiver. The gallery save runs
 * on a new IO coroutine. It takes one of two MediaStore paths chosen by SDK level, and both write
 * through saveImageToStream. Most functions only pass their input to ConvertUtils, GsonUtils,
 * KeyboardUtils or LogUtils.
 */
package com.sysavan.library.core.ext

import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.sysavan.library.core.ZBase
import com.sysavan.library.core.util.ConvertUtils
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.KeyboardUtils
import com.sysavan.library.core.util.LogUtils
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A flag of -1 means no extra flag. FLAG_ACTIVITY_NEW_TASK is needed when starting from a context
 * that is not an Activity. It is added again after body, so a setFlags call inside the lambda
 * cannot remove it.
 */
inline fun <reified T : Any> Context.startActivity(
    flag: Int = -1,
    bundle: Bundle? = null,
    body: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    if (flag != -1) {
        intent.addFlags(flag)
    }
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    intent.body()
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

/**
 * If the fragment has no activity, nothing is started. The intent is started through the
 * Fragment's own startActivity.
 */
inline fun <reified T : Any> Fragment.startActivity(
    flag: Int = -1,
    bundle: Bundle? = null,
    body: Intent.() -> Unit = {}
) {
    activity?.let {
        val context: Context = it
        val intent = Intent(context, T::class.java)
        if (flag != -1) {
            intent.addFlags(flag)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        intent.body()
        startActivity(intent)
    }
}

/**
 * The extras are copied from another Intent. Unlike the builders above, this adds no NEW_TASK flag
 * for non-Activity contexts.
 */
fun Context.start(activity: Class<out Activity>, bundle: Intent? = null) {
    val intent = Intent(this, activity)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    this.startActivity(intent)
}

fun getTopActivity(): Activity {
    return ZBase.activityLifecycle.topActivity
}

/**
 * The intent is only built, not started. Its component is T within ZBase.app. body runs after the
 * extras are added, so it can override them.
 */
inline fun <reified T : Activity> getIntent(
    extras: Bundle? = null,
    body: Intent.() -> Unit = {}
): Intent {
    val i = Intent().apply {
        val c = ZBase.app
        component = ComponentName(c, T::class.java)
        if (extras != null) {
            putExtras(extras)
        }
    }
    i.body()
    return i
}

val Int.dp: Int
    get() = ConvertUtils.dp2px(this)

val Float.dp: Int
    get() = ConvertUtils.dp2px(this)

/**
 * A new SimpleDateFormat is made on each call and uses the default locale and time zone. For
 * example, 0L formats as "1970-01-01 00:00:00" in UTC.
 */
fun Long.timeMillisToString(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    return format.getDateFormat().format(this)
}

private fun String.getDateFormat(): SimpleDateFormat {
    return SimpleDateFormat(this, Locale.getDefault())
}

fun Any.toJsonString(includeNulls: Boolean = true): String {
    return GsonUtils.toJson(this, includeNulls)
}

/**
 * The default type is made by a reified TypeToken, so generic targets such as List<Foo> keep their
 * type argument.
 */
inline fun <reified T> String.fromJsonString(type: Type = object : TypeToken<T>() {}.type): T {
    return GsonUtils.fromJson(this, type)
}

fun EditText.showSoftInput() {
    KeyboardUtils.showSoftInput(this)
}

fun Activity.hideSoftInput() {
    KeyboardUtils.hideSoftInput(this)
}

fun View.hideSoftInput() {
    KeyboardUtils.hideSoftInput(this)
}

/**
 * A null tag logs with LogUtils.e. Any other tag goes to eTag.
 */
fun Any.e(tag: String? = null) {
    tag?.also {
        LogUtils.eTag(tag, this)
    } ?: LogUtils.e(this)
}

/**
 * Returns at once; the work runs in a scope tied to no lifecycle, so the caller never sees success
 * or failure. An empty folderName saves into "Pictures/".
 */
fun Bitmap.saveImageToGallery(
    context: Context = ZBase.app,
    fileName: String = System.currentTimeMillis().toString(),
    folderName: String = ""
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        CoroutineScope(Dispatchers.IO).launch {
            val values = contentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.png")
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/${folderName}")
                // The row stays hidden while IS_PENDING is true, until the bytes are written and
                // the flag is cleared below.
                put(MediaStore.Images.Media.IS_PENDING, true)
            }
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            // If insert returns null, nothing is saved.
            if (uri != null) {
                try {
                    saveImageToStream(
                        this@saveImageToGallery,
                        context.contentResolver.openOutputStream(uri)
                    )
                } catch (e: Exception) {
                    // Removes the pending row, so a failed write leaves no broken entry.
                    context.contentResolver.delete(uri, null, null)
                    return@launch
                }
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                context.contentResolver.update(uri, values, null, null)
            }
        }
    } else {
        CoroutineScope(Dispatchers.IO).launch {
            // Before Q, the file is written straight to external storage. Its path is then
            // inserted as DATA so the gallery can index it.
            val imagesDir = File(
                "${Environment.getExternalStorageDirectory()}${File.separator}Pictures/${folderName}"
            )

            if (!imagesDir.exists()) {
                imagesDir.mkdirs()
            }

            val image = File(imagesDir, "$fileName.png")

            try {
                saveImageToStream(
                    this@saveImageToGallery,
                    FileOutputStream(image)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }

            val values = contentValues()
            values.put(MediaStore.Images.Media.DATA, image.absolutePath)
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        }
    }
}

private fun contentValues(): ContentValues {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    // DATE_ADDED is in seconds but DATE_TAKEN is in milliseconds, e.g. 1700000000123 ms is stored
    // as 1700000000.
    values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
    values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
    return values
}

/**
 * A null stream is skipped. The stream is always closed, and errors are printed and then
 * thrown. PNG is lossless, so the quality of 100 has no effect.
 */
private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
    if (outputStream != null) {
        try {
            // A false result becomes an exception, so the caller's catch deletes the pending row.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                throw IOException("compress returned false")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            outputStream.close()
        }
    }
}

/**
 * range.last is the exclusive end. On "Hello", 0..5 colors all five characters and 1..3 colors
 * "el". last must not exceed the length.
 */
fun CharSequence.foregroundColorSpan(
    range: IntRange,
    color: Int = Color.RED
): CharSequence {
    val textSpan = SpannableStringBuilder(this)
    textSpan.setSpan(
        ForegroundColorSpan(color),
        range.first,
        range.last,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return textSpan
}

/**
 * A null str or a null TextView leaves the view unchanged. The receiver is returned for chaining.
 * IntRange(0, length) colors the whole appended string.
 */
fun TextView?.appendForegroundColorSpan(str: String?, color: Int): TextView? {
    str?.run {
        this@appendForegroundColorSpan?.let {
            it.append(str.foregroundColorSpan(IntRange(0, str.length), color))
        }
    }
    return this
}

/**
 * A blank input or pattern gives false. matches needs the whole string to match, not just a part.
 */
fun String.check(regex: String): Boolean {
    if (isBlank() || regex.isBlank()) return false
    return Regex(regex).matches(this)
}

/**
 * 运行在UI线程中
 */
fun runOnUiThread(f: () -> Unit) {
    // A new main-looper Handler is made on each call. f is always posted, even from the main
    // thread, so it never runs inline.
    Handler(Looper.getMainLooper()).post { f() }
}

/**
 * 运行在UI线程中
 */
fun runOnUiThreadDelayed(runnable: Runnable, delayMillis: Long) {
    Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis)
}

/**
 * 是否是电话号码
 */
fun String.isPhone(): Boolean {
    // The first pattern checks an 11-digit mobile number: "13812345678" passes as "138" plus eight
    // digits. The second checks a landline: 0, then 2–3 digits, an optional dash or space, then
    // 7–8 digits, e.g. "010-12345678".
    return this.check("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$")
            || this.check("^0\\d{2,3}[- ]?\\d{7,8}")
}

/**
 * 是否是网页地址
 */
fun String.isHttp(): Boolean {
    return this.check("[a-zA-Z]+://[^\\s]*")
}
