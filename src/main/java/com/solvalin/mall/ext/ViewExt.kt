/*
 * Collects top-level helpers for the mall app's UI and system code. They build spans that resize,
 * recolour, add icons to or make clickable parts of strings, and they parse and round numeric
 * text. They also run countdowns through coroutine flows or CountDownTimer, query processes,
 * network, location and notification state, compress bitmaps for WeChat shares and mini-program
 * launches, gate gallery and camera entry behind permission requests, and draw a store QR-code
 * poster. The lazily created poster Paint is the only state they share, and drawCanvas changes its
 * colour and text size while drawing. Span helpers take character offsets that must lie within the
 * string, because setSpan throws on out-of-range bounds.
 */
package com.solvalin.mall.ext

import android.Manifest
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.jpush.android.api.JPushInterface

import com.sysavan.library.core.ext.dp2px
import com.sysavan.library.core.manager.permission.PermissionDescription
import com.sysavan.library.core.util.ConvertUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.pictureselector.openCamera
import com.sysavan.library.pictureselector.openGallery
import com.sysavan.library.request.interceptor.LoggingInterceptor1
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.http.resp.ActivityList
import com.solvalin.mall.utils.CountDownTimerExt
import com.solvalin.mall.utils.MathUtils
import com.solvalin.mall.utils.VerticalImageSpan
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * description ： 限值扩展方法
 */



fun Any.log(tag: String? = "值") {
    // 不输出日志
}


fun Any.log(tag: String? = "testtest", head: String = "值") {
    // 不输出日志
}

fun Any.logJson(tag: String? = "testtest") {
    // 不输出日志
}

private fun logJson(type: String = "testtest", json: String) {
    val builder = StringBuilder()
    builder.append("\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550Body\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
    builder.append("\n").append(json).append("\n")
    builder.append("\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
    val jsonFormat = builder.toString()
    val jsonOutput = jsonFormat.split(LoggingInterceptor1.LINE_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    for ((index, output) in jsonOutput.withIndex()) {
        if (index != 0 || index != jsonOutput.size - 1) {
            Log.d(type, output)
        }
    }
}

/**
 * Gson gets the reified type's raw class, so a generic target such as List<Foo> loses its element
 * type and Gson fills it with its default map objects. Malformed JSON makes fromJson throw.
 */
inline fun <reified T> String.toBean(): T {
    return Gson().fromJson(this, T::class.java)
}


/**
 * 标识 * 类型，  *字号*/
fun String.getTypeSpannable(leftSize: Int, rightSize: Int,select:Int,subColor:Int): SpannableString {
    // Splits at the first newline. Text before it gets leftSize dp, bold and the select colour;
    // text from the newline to the end gets rightSize dp and subColor. For "Tea\n12" the first
    // spans cover 0..3 and the last two cover 3..6, so the newline itself takes the right-hand
    // styling. Without a newline the string comes back unstyled.
    val spNum = SpannableString(this)
    val index = this.indexOf("\n")
    if (index != -1) {
        spNum.setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(leftSize.toFloat())),
            0,
            index,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spNum.setSpan(StyleSpan(Typeface.BOLD), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spNum.setSpan(ForegroundColorSpan(select), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spNum.setSpan(AbsoluteSizeSpan(ConvertUtils.dp2px(rightSize.toFloat())),
            index,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spNum.setSpan(ForegroundColorSpan(subColor), index, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spNum
}

/**
 *  变大
 */
fun String.stringLastSize(leftSize: Int,rightSize:Int): SpannableString {
    // Sizes every character but the last with leftSize dp and the last one with rightSize dp: for
    // "99W" the spans are 0..2 and 2..3. An empty string gives a start of -1, which setSpan
    // rejects.
    return SpannableString(this).apply {
        setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(leftSize.toFloat())),
            0,
            length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(rightSize.toFloat())),
            length - 1,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
/**
 * The caller supplies the split point. Characters before index get leftSize dp, and those from
 * index to the end get rightSize dp. Passing -1, as indexOf returns when nothing is found, leaves
 * the text unstyled. Any other value must lie within 0..length.
 */
fun String.getPriceSpannable(index:Int,leftSize: Int, rightSize: Int): SpannableString {
    val spNum = SpannableString(this)
    if (index != -1) {
        spNum.setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(leftSize.toFloat())),
            0,
            index,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spNum.setSpan(AbsoluteSizeSpan(ConvertUtils.dp2px(rightSize.toFloat())),
            index,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spNum
}

/**
 * 分割小数点 *字体大小*
 */
fun String.getPriceSpannable2(leftSize: Int, rightSize: Int): SpannableString {
    // Same split as getPriceSpannable, but taken at the first '.', so the point belongs to the
    // right-hand part: "12.50" gives 0..2 at leftSize and 2..5 at rightSize. Whole numbers without
    // a point come back unstyled.
    val spNum = SpannableString(this)
    val index = this.indexOf(".")
    if (index != -1) {
        spNum.setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(leftSize.toFloat())),
            0,
            index,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spNum.setSpan(AbsoluteSizeSpan(ConvertUtils.dp2px(rightSize.toFloat())),
            index,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spNum
}

/**
 * 局部颜色
 * color1 中间
 * color2 两侧
 */
fun String.getSpannable3(index: Int, size: Int, color1: Int, color2: Int): SpannableString {
    // Colours three back-to-back ranges: before index in color2, the size characters from index in
    // color1, and the rest in color2. For "Buy 3 now" with index 4 and size 1, only the digit gets
    // color1. index + size must not exceed the length.
    val spNum = SpannableString(this)
    spNum.setSpan(ForegroundColorSpan(color2), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    spNum.setSpan(ForegroundColorSpan(color1),
        index,
        index + size,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    spNum.setSpan(ForegroundColorSpan(color2),
        index + size,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spNum
}

/**
 * 局部颜色
 * color1 前面
 * color2 中间
 * color3 后面
 */
fun String.getSpannable4(
    start: Int,
    end: Int,
    color1: Int,
    color2: Int,
    color3: Int,
): SpannableString {
    // Three colour ranges split at start and end. The caller must keep 0 <= start <= end <= length
    // or setSpan throws; start equal to end leaves the middle range empty.
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color1), 0, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(color2), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(ForegroundColorSpan(color3), end, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}


/**
 * 字体大小差异 仅适用于有且仅有一个小数点的字符串
 */
fun String.getPriceSpannable1(leftSize: Int, centerSize: Int, rightSize: Int): SpannableString {
    // The first character always gets leftSize dp. If a '.' exists, characters from index 1 up to
    // it get centerSize, and the point plus the decimals get rightSize. For "$12.50" that gives
    // 0..1 left, 1..3 centre and 3..6 right. Without a point only the first character is resized,
    // and an empty string fails at the first setSpan.
    val spNum = SpannableString(this)
    spNum.setSpan(AbsoluteSizeSpan(ConvertUtils.dp2px(leftSize.toFloat())),
        0,
        1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val index = this.indexOf(".")
    if (index != -1) {
        spNum.setSpan(AbsoluteSizeSpan(ConvertUtils.dp2px(centerSize.toFloat())),
            1,
            index,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spNum.setSpan(AbsoluteSizeSpan(ConvertUtils.dp2px(rightSize.toFloat())),
            index,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spNum
}


/**
 * 左 上 右 下
 */
fun TextView.setDrawables(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
) = setCompoundDrawablesWithIntrinsicBounds(
    left, top, right, bottom
)

/**
 * Treats colorInt as a colour resource id rather than a packed ARGB value. It resolves it as a
 * ColorStateList, so state-dependent colours such as disabled or pressed variants apply.
 */
fun TextView.setColor(colorInt:Int):Unit =  setTextColor(ContextCompat.getColorStateList(context,colorInt))


/**
 * Forwards each edit's full text into the shared flow. The MainScope is created once per call and
 * lives as long as the watcher does; nothing here cancels it. If the flow has no subscribers and
 * no replay, emit returns at once and the text is dropped.
 */
fun EditText.addTextChangedListener(flow: MutableSharedFlow<String>) {
    val scope = MainScope()
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Launching keeps afterTextChanged non-suspending even when emit has to wait for a
            // slow subscriber.
            scope.launch {
                flow.emit(s.toString())
            }
        }
    })
}

/**
 * 空或空字符转化为0
 */
fun String.toDoubleDefault(): Double {
    return if (this.isEmpty() || this == "null") {
        0.0
    } else {
        this.toDouble()
    }
}

/**
 * 空或空字符转化为0 返回整数部分
 */
fun String.toIntDefault(): Int {
    // Parses as Double first so decimal text is accepted, then truncates toward zero: "3.9" gives
    // 3 and "-3.9" gives -3.
    return if (this.isEmpty() || this == "null") {
        0
    } else {
        this.toDouble().toInt()
    }
}

/**
 * 读取assets中的地址数据
 */
fun Context.openAssets(owner: LifecycleOwner, callback: (String) -> Any) {
    // Runs in the owner's lifecycle scope, so the coroutine is cancelled when the lifecycle is
    // destroyed. No dispatcher is given, so the asset read runs on the main thread. A missing
    // address.json makes assets.open throw inside the coroutine.
    owner.lifecycle.coroutineScope.launch {
        val json = assets.open("address.json").bufferedReader().use { it.readText() }
        callback(json)
    }
}

/**
 * 复制到剪贴板
 */
fun Context.copy(content: String) {
    // Replaces whatever is on the clipboard with a plain-text clip labelled "data", then shows a
    // confirmation toast.
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText("data", content))
    "内容已复制".anyToast()
}

/**
 * 跳转拨号页面
 */
fun Context.callPhone(phoneNum: String?) {
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
    // so no call permission is involved. A null number does nothing, while an empty one still
    // opens the dialer.
    if (phoneNum != null) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        startActivity(intent)
    }
}

/**
 * 固定位置的两段可点击文字，回调 0 / 1
 */
fun String.clickSpan(click1: (Int) -> Any): SpannableString {
    // Makes two fixed ranges, 15..21 and 22..28, clickable; the callback receives 0 for the first
    // and 1 for the second. The offsets do not follow the wording, so the string must be at least
    // 28 characters long, and editing the text shifts which characters respond. The TextView also
    // needs a movement method such as LinkMovementMethod for taps to reach onClick.
    val spanString = SpannableString(this)
    spanString.setSpan(object : ClickableSpan() {
        override fun onClick(p0: View) {
            click1(0)
        }

        // Replaces the default link look: it sets the colour, removes the underline and clears any
        // shadow layer on the paint.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#FF363C")
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }, 15, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    spanString.setSpan(object : ClickableSpan() {
        override fun onClick(p0: View) {
            click1(1)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#FF363C")
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }, 22, 28, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spanString
}

/**
 * 获取plainString字符串
 */

fun String.stripZeros():String{
    // Rounds half up to a whole number, strips trailing zeros and prints without an exponent.
    // "12.5" gives "13". "1200" stays "1200" because toPlainString expands the 1.2E+3 that
    // stripTrailingZeros produces.
    return this.toBigDecimal().setScale(0, BigDecimal.ROUND_HALF_UP).
    stripTrailingZeros().toPlainString()
}

fun String.stripTrailingZeros(): String {
    // Rounds half up to two decimals, then drops trailing zeros: "3.456" gives "3.46", "3.10"
    // gives "3.1" and "3.00" gives "3". Non-numeric text makes toBigDecimal throw.
    return this.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).
    stripTrailingZeros().toPlainString()
}

fun String.stripTrailing2(): String {
    // Always keeps exactly two decimals after half-up rounding: "3" gives "3.00" and "2.345" gives
    // "2.35".
    return this.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).
            toPlainString()
}


/**
 * Emits time, time-1, down to 0, pausing one second after each value. time = 3 therefore gives
 * four ticks over about three seconds, with the end call about one second after the last tick.
 * start runs before the first value and next gets each value on the main thread. Because
 * onCompletion sits before catch, end also runs when the flow fails or is cancelled with the
 * activity. Exceptions thrown inside next are not caught here. The returned Job can be cancelled
 * to stop early.
 */
fun AppCompatActivity.countDown(
    time: Long,
    start: () -> Unit,
    next: (Long) -> Unit,
    end: (String) -> Unit,
) =
    lifecycleScope.launch {
        flow {
            for (i in time downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onStart {
            start.invoke()
        }.onCompletion {
            end.invoke("我是结束")
        }.catch {
            it.printStackTrace()
        }.collect {
            next.invoke(it)
        }
    }


/**
 * Same sequence as the one-second overload, but waits interval milliseconds between values. time
 * still counts steps, not milliseconds, so time = 10 with interval = 500 yields eleven values over
 * about five seconds.
 */
fun AppCompatActivity.countDown(
    time: Long,
    interval: Long,
    start: () -> Unit,
    next: (Long) -> Unit,
    end: (String) -> Unit,
) =
    lifecycleScope.launch {
        flow {
            for (i in time downTo 0) {
                emit(i)
                delay(interval)
            }
        }.onStart {
            start.invoke()
        }.onCompletion {
            end.invoke("我是结束")
        }.catch {
            it.printStackTrace()
        }.collect {
            next.invoke(it)
        }
    }

/**
 * 获取View的快照
 */
fun View.snapshot(): Bitmap {
    // Copies the drawing cache into a new Bitmap before the cache is disabled and destroyed, so
    // the returned bitmap stays valid afterwards. If the view is not laid out, drawingCache can be
    // null and createBitmap then throws.
    this.isDrawingCacheEnabled = true
    val bitmap = Bitmap.createBitmap(this.drawingCache)
    this.isDrawingCacheEnabled = false
    this.destroyDrawingCache()
    return bitmap
}











/**
 * Drives a send-code button. While counting, it disables the TextView and formats the remaining
 * whole seconds into login_code_loading, padded to two digits: 59999 ms left gives "59" and 8999
 * ms gives "08". On finish it restores login_code_content and re-enables the view. The timer
 * starts immediately; keep the returned timer to cancel it when the screen goes away.
 */
fun TextView.startTimeCount(millisInFuture: Long, countDownInterval: Long): CountDownTimer {
    val conTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            isEnabled = false
            val time = (millisUntilFinished / 1000).toInt()
            text = this@startTimeCount.context.getString(
                R.string.login_code_loading,
                if (time < 10) "0$time" else time.toString()
            )
        }

        override fun onFinish() {
            setText(R.string.login_code_content)
            isEnabled = true
            this.cancel()
        }
    }
    conTimer.start()
    return conTimer
}



/**
 * Starts a CountDownTimer at once and forwards the remaining milliseconds on each tick, then the
 * finish event. CountDownTimer posts its callbacks through a Handler on the creating thread, so
 * call this from a thread with a Looper, normally the main thread.
 */
fun startTimeCount(
    totalTime: Long,
    interval: Long,
    onTimeTick: (millis: Long) -> Unit,
    onTimeEnd: () -> Unit,
): CountDownTimer {
    val conTimer = object : CountDownTimer(totalTime, interval) {
        override fun onTick(millisUntilFinished: Long) {
            onTimeTick(millisUntilFinished)
        }

        override fun onFinish() {
            onTimeEnd()
        }
    }
    conTimer.start()
    return conTimer
}

/**
 * Same shape as startTimeCount, but built on CountDownTimerExt. It forwards whatever value
 * onTimerTick receives and the finish event, and the timer is already started when it is returned.
 */
fun startTimeCountManual(
    totalTime: Long,
    interval: Long,
    onTimeTick: (millis: Long) -> Unit,
    onTimeEnd: () -> Unit,
): CountDownTimerExt {
    val conTimer = object : CountDownTimerExt(totalTime, interval) {
        override fun onTimerTick(value: Long) {
            onTimeTick(value)
        }

        override fun onTimerFinish() {
            onTimeEnd()
        }
    }
    conTimer.start()
    return conTimer
}


/**
 * True only for truly empty text; whitespace counts as content because nothing is trimmed.
 */
fun EditText.isEmpty() = TextUtils.isEmpty(text.toString())

/**
 * Prefixes two spaces and puts the drawable, at its minimum size, over the first one, so the
 * second space separates icon and text. If getDrawable returns null, the two spaces remain with no
 * image.
 */
fun String.getImageSpan(context: Context, drawId: Int): SpannableString {
    val spanString = SpannableString("  $this")
    val drawable = ContextCompat.getDrawable(context, drawId)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    val span = drawable?.let { VerticalImageSpan(it) } //以上为关键
    if (span != null) {
        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanString
}


/***
 * 泛型减少强制转化
 */
inline fun <T : View> View.getView(viewId: Int): T? {
    // T is inferred at the call site, as in getView<TextView>(id). The result is null when no view
    // has that id. A wrong T fails only where the result is used as T, because the cast is
    // unchecked here.
    return findViewById(viewId)
}

/**
 * 检查网络是否接入，需要最小权限
 */
fun Context.isNetConnected(): Boolean {
    // Checks only the currently active network, and no active network gives false. Being available
    // does not prove internet access. The ConnectivityManager query needs ACCESS_NETWORK_STATE.
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isAvailable ?: false

}


/**
 * Reaches ViewPager2's internal RecyclerView and its touch-slop field by reflection and multiplies
 * the slop by five, so a drag must travel five times farther before paging starts; a slop of 16 px
 * becomes 80. Calling it twice compounds to 25 times. If either field is missing in the library
 * version in use, the exception is caught and the slop stays unchanged.
 */
fun ViewPager2.setTouchSlop() {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 5)
    } catch (e: Exception) {
        e.message?.log()
    }
}


/**
 * Returns true when the tip for keyHead and version is already flagged in preferences. Frequency
 * "1" reads the key built by getHomeTipKey, and "2" reads the key built by getHomeTipTimeKey. Any
 * other value, including null, gives false. This only reads the flags; callers set them.
 */
fun Fragment.dialogIsShow(keyHead: String, version: String?, frequency: String?): Boolean {

    if (frequency == "1") { //只弹第一次

        if (PreferencesUtils.getBoolean(
                PreferencesUtils.getHomeTipKey(
                    keyHead,
                    version),
                false)
        ) return true

    } else if (frequency == "2") {

        if (PreferencesUtils.getBoolean(
                PreferencesUtils.getHomeTipTimeKey(
                    keyHead,
                    version),
                false)
        ) return true
    }
    return false
}


fun String.matchSymbol(color: Int): SpannableString {
    // Collects two kinds of ranges to colour: each <...> group, and each 'x' followed by exactly
    // one digit. The brackets are later turned into spaces, not removed, so offsets from this
    // string still line up. For "<Gold> x2" the bracket range is 0..5, with the end pulled back by
    // one so the closing bracket's space stays uncoloured, and the multiplier range is 7..9.
    val pattern: Pattern = Pattern.compile("<(.+?)>") //只能交替出现 显示不了连续的<<<>>>
    val bracketMatcher: Matcher = pattern.matcher(this)
    val spannableList = mutableListOf<MatcherBean>()

    while (bracketMatcher.find()) {
        spannableList.add(MatcherBean(bracketMatcher.start() + 0, bracketMatcher.end() + 0 - 1, color))
    }


    val multiplierPattern: Pattern = Pattern.compile("x\\d")
    val multiplierMatcher: Matcher = multiplierPattern.matcher(this)

    while (multiplierMatcher.find()) {
        spannableList.add(MatcherBean(multiplierMatcher.start() + 0, multiplierMatcher.end() + 0, color))
    }


    return this.getSymbolSpannable(spannableList)
}


fun String.getSymbolSpannable(list: List<MatcherBean>): SpannableString {
    // Swaps every '<' and '>' for a space, which keeps the length the same, so the caller's
    // offsets still apply. Each MatcherBean then gets one ForegroundColorSpan from startIndex to
    // endIndex.
    val spanString =
        SpannableString(this.replace("<", " ").replace(">", " "))
    spanString.log()
    list.forEach {
        spanString.setSpan(ForegroundColorSpan(it.color),
            it.startIndex,
            it.endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return spanString
}


/*判断应用是否已经启动*/
fun Context.isAppRunning(packageName: String?): Boolean {

    // Scans up to 100 tasks from getRunningTasks and compares each base activity's package name
    // case-sensitively. On current Android versions that call lists mainly the caller's own tasks,
    // so results for other packages are limited. A null packageName matches a task whose
    // baseActivity is null, because null equals null here.
    val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    val list = am.getRunningTasks(100)

    if (list.isEmpty()) return false

    for (info in list) {
        if (info.baseActivity?.packageName.equals(packageName, ignoreCase = false)) return true

    }
    return false

}


/*判断该进程是否存活*/
fun Context.isProcessRunning(uid: Int):Boolean {
    // True if any of up to 200 services from getRunningServices runs under uid. From Android O
    // this call reports only the caller's own services. It is meant to pair with getPackageUid,
    // whose -1 for unknown packages matches no service.
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val serviceList = activityManager.getRunningServices(200)
    if (serviceList.isNotEmpty()) {
        for (serviceInfo in serviceList) {
            if (uid == serviceInfo.uid) {
                return true
            }
        }
    }
    return false
}

/**
 * 通过包名，获取该包名应用的uid
 */
fun Context.getPackageUid(packageName: String):Int{
    // Returns -1 when the package is not installed or not visible to this app. In that case
    // getApplicationInfo throws NameNotFoundException, and the catch converts it.
    try {
        val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        if (applicationInfo != null) {
            return applicationInfo.uid
        }
    } catch (e: Exception) {
        return -1
    }
    return -1
}

fun get16UUID(): String {
    // Joins the first three hyphen-separated groups of a random UUID (8 + 4 + 4 hex digits) into a
    // 16-character lowercase hex string. The third group starts with the UUID version digit, so
    // character 13 is always '4'.
    val uuid = UUID.randomUUID().toString().split("-")
    return uuid[0] + uuid[1] + uuid[2]
}

/**
 * Reads the push registration ID and stores under J_PUSH_SET_ALIAS whether it is non-empty. It
 * then passes the ID, or null when it is null or empty, to callBack synchronously.
 */
fun setAliasAndCallback(context:Context,callBack: (alias:String?) -> Unit){
    val        rid      = JPushInterface.getRegistrationID(context)
    "registrationID :$rid".log()
    val hasAlias = !rid.isNullOrEmpty()
    PreferencesUtils.put("J_PUSH_SET_ALIAS",hasAlias)
    callBack(if (TextUtils.isEmpty(rid))  null else rid)
}


/**
 * 判断定位服务
 *
 */
fun Context.isLocServiceEnable(): Boolean {

    // Checks only the GPS provider, so a device with only network-based location switched on
    // reports false.
    val locationManager: LocationManager =
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}


/**
 * Prompts at most once until the preference is cleared. The flag is written as soon as
 * notifications are found disabled, before the dialog shows, so later calls return early whatever
 * the user chose. If notifications are already enabled, the flag stays unset and a later call
 * checks again.
 */
fun Context.openNotification(){

    val notification_is_show = PreferencesUtils.getBoolean("notification_is_show", false)

    if (notification_is_show) return

    val isOpenNotification = NotificationManagerCompat.from(this).areNotificationsEnabled()//是否打开通知权限

    if (!isOpenNotification) {
        PreferencesUtils.put("notification_is_show", true)
        showNoticeDialog("开启通知，可以及时收到订单、活动等商城相关信息，是否开启？", {
            gotoSet()
        })
    }
}

/**
 * 跳转通知设置页面
 */

fun Context.gotoSet() {
    // Picks the settings screen by SDK level. From O it uses the public EXTRA_APP_PACKAGE extra.
    // From Lollipop it uses the same action with the app_package and app_uid extras read by those
    // releases. Below that it opens the app details page. FLAG_ACTIVITY_NEW_TASK lets this start
    // from a non-activity Context.
    val intent = Intent()

    when {

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }

        else -> {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
        }
    }

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/***
 * 是否在后台运行
 */
fun Context.isRunBackground(): Boolean {
    // Finds the process named after the package, which is the main process, and returns true only
    // for importance exactly IMPORTANCE_BACKGROUND. Cached, service and visible importances give
    // false, as does a missing process.
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (appProcess in activityManager.runningAppProcesses) {
        if (appProcess.processName == packageName) {
            return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
        }
    }
    return false
}


/**
 * 是否在前台运行
 */

fun Context.isRunForeground(): Boolean {

    // True only when the process named after the package has importance IMPORTANCE_FOREGROUND. A
    // visible but unfocused app, or one running only a foreground service, reports false.
    val activityManager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val packageName = applicationContext.packageName
    for (info in activityManager.runningAppProcesses) {
        if (info.processName == packageName) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
    }
    return false
}

/**
 * 获取img标签的url
 */

fun String.matchGoodsImg(): List<String> {
    // Uses a lookbehind for src=" and a lazy match up to the next double quote, so '<img
    // src="a.png"><img src="b.jpg">' gives [a.png, b.jpg]. Any attribute ending in src=", such as
    // data-src, matches too. Single-quoted and unquoted values do not.
    val p: Pattern =
        Pattern.compile("(?<=src=\").*?(?=\")") //compile()静态方法获取一个给定的正则表达式所编译而成的模式
    val matcher: Matcher = p.matcher(this)
    val urls = mutableListOf<String>()
    while (matcher.find()) {
        val group = matcher.group()
        urls.add(group)
    }
    return urls
}

/**
 * 主进程
 */
fun Context.isMainProcess(): Boolean {
    // Compares the current pid's process name with the application's declared processName, which
    // equals the package name unless the manifest overrides it. Secondary processes such as
    // ":push" return false.
    return isPidOfProcessName(android.os.Process.myPid(), getMainProcessName())
}

/**
 * Stops at the first running process with the given pid. A pid missing from the list, or a null
 * name, gives false.
 */
fun Context.isPidOfProcessName(pid: Int, pName: String?): Boolean {
    if (pName == null) return false
    val am      = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appProc = am.runningAppProcesses
    var isMain  = false
    for (proc in appProc) {
        if (proc.pid == pid) {
            isMain = proc.processName == pName
            break
        }
    }
    return isMain
}

// 获取主进程名
fun Context.getMainProcessName(): String =
    packageManager.getApplicationInfo(packageName, 0).processName



/**
 * 替换字符串
 */

fun String.replaceHideText(start:Int,end:Int): String{
    // Replaces the inclusive range start..end with exactly four asterisks, whatever its length:
    // "13812345678".replaceHideText(3, 6) gives "138****5678". It needs start < end and end <
    // length, otherwise the text comes back unchanged. A negative start passes these checks and
    // makes replaceRange throw.
    val str = this
    if (start<end &&
        start<str.length &&
        end<str.length){
        return    str.replaceRange(start..end,"****")
    }

    return str
}

fun Int.getReadNum(): String {
    // Counts strictly above 10000 go through MathUtils.divide(this, 10000, 1) and get a W suffix.
    // Exactly 10000 and anything lower print as the plain integer.
    return if ( this > 10000) {
        MathUtils.divide(  //浏览量超出一万展示W
            this,
            10000,
            1
        ).toPlainString() + "W"

    } else {

        this.toString()
    }
}


/***
 * EditText 根据输入小数点位数
 */

fun EditText.setPoint(num: Int) {

    // After each edit the watcher caps the text at num decimal places, removes a second '.', turns
    // a lone "." into "0." and collapses a leading zero not followed by a point to "0". Each
    // replacement assigns a new Editable, which runs afterTextChanged again. That second pass
    // finds nothing left to change, which ends the re-entry.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            var s = p0.toString().trim()
            if (s.contains(".")) {
                // Digits after the point = length - 1 - index of '.'. For "3.1415" with num 2 that
                // is 4, so the text is cut to index + num + 1 = 4 characters, "3.14", and the
                // cursor moves to the end.
                if (s.length - 1 - s.indexOf(".") > num) {
                    s = s.subSequence(0,
                        s.indexOf(".") + num + 1
                    ).toString()
                    text = Editable.Factory.getInstance().newEditable(s)
                    setSelection(s.length)
                }
            }
            // A second '.' is found by searching again past the first. When one is present, the
            // last character is removed, which is the point just typed when typing at the end:
            // "1.2." becomes "1.2".
            if (text.toString().contains(".")) {
                if (text.toString().indexOf(".",
                        text.toString().indexOf(".") + 1
                    ) > 0
                ) {
                    text = Editable.Factory.getInstance().newEditable(
                        text.toString().substring(0,
                            text.toString().length - 1
                        )
                    )
                    setSelection(text.toString().length)
                }
            }

            // A lone "." becomes "0." with the cursor placed after the point.
            if (s.trim() == ".") {
                s = "0$s"
                text = Editable.Factory.getInstance().newEditable(s)
                setSelection(2)
            }

            // A leading zero followed by anything but '.' collapses the field to "0", so "05"
            // becomes "0", not "5". The return ends this pass.
            if (s.startsWith("0") && s.trim().length > 1) {
                if (s.substring(1, 2) != ".") {
                    text = Editable.Factory.getInstance().newEditable(s.subSequence(0, 1))
                    setSelection(1)
                    return
                }
            }


        }
    })


}


/**
 * Clears the text, then for each drawable id appends a placeholder "custom<index>" and a space.
 * The placeholder's whole length carries a CenterImageSpan of that drawable at its minimum size.
 * str is appended last, so two ids give "custom0 custom1 " followed by str.
 */
fun TextView.setFirstTag(
    str: Spanned?,
    vararg drawables: Int        // 图片    可多张图片
) {
    this.text = ""                           //文字

    if (drawables.isNotEmpty())
    drawables.indices.forEach {

        val drawable = drawables[it].let {
            val drawable = ContextCompat.getDrawable(context, it)
            drawable?.setBounds(//设置宽高
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )

            drawable

        }


        val span = drawable?.let {
            CenterImageSpan(
                it,
            )
        }
        val spannableString = SpannableString("custom$it")
        spannableString.setSpan(span, 0, spannableString.length, Spannable.SPAN_MARK_MARK)
        this.append(spannableString)
        this.append(" ")

    }
    this.append(str)

}


/**
 * Same tag placement as the Spanned overload, with plain text appended after the tags.
 */
fun TextView.setFirstTag(
    str: String?,
    vararg drawables: Int        // 图片    可多张图片
) {
    this.text = ""                           //文字

    if (drawables.isNotEmpty())
    drawables.indices.forEach {

        val drawable = drawables[it].let {
            val drawable = ContextCompat.getDrawable(context, it)
            drawable?.setBounds(//设置宽高
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            drawable
        }


        val span = drawable?.let {
            CenterImageSpan(
                it,
            )
        }
        val spannableString = SpannableString("custom$it")
        spannableString.setSpan(span, 0, spannableString.length, Spannable.SPAN_MARK_MARK)
        this.append(spannableString)
        this.append(" ")
    }

    this.append(str)


}


/**
 * 满折
 */
fun List<ActivityList>.isFullDiscount():Boolean{
    // True if any entry's promotionType is 201, 202, 203 or 204, and an empty list gives false.
    // The loop keeps scanning after a match, which affects only the time taken, not the result.
    var isDis = false
    this.let {
        it.forEach {a ->
            if (a.promotionType == 201 || a.promotionType == 202 || a.promotionType == 203 || a.promotionType == 204){
                isDis = true
            }
        }
    }
    return isDis
}


/**
 * Encodes losslessly as PNG. The quality argument is ignored for PNG, so the byte count depends
 * only on the image content.
 */
fun Bitmap.bmpToByteArray():ByteArray{
    //创建一个ByteArrayOutputStream来保存Bitmap的数据
    val outputStream = ByteArrayOutputStream()

    //将Bitmap压缩为PNG格式，并将其写入ByteArrayOutputStream中
    this.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    outputStream.size().log()

    //将ByteArrayOutputStream转换为ByteArray
    return  outputStream.toByteArray()

}


/**
 * Encodes as JPEG starting at quality 100 and lowers it by 10, for at most eleven encodes, until
 * the size in whole KB is at most sizeLimit or quality hits 0. The KB figure uses integer
 * division, so 120 KB plus up to 1023 bytes still passes a limit of 120. At quality 0 the result
 * is kept even if still too large. The bytes are then decoded into a new Bitmap, which has no
 * alpha because JPEG carries none; decodeStream returns null if decoding fails.
 */
fun Bitmap.compressBitmap( sizeLimit: Long): Bitmap? {

    val stream = ByteArrayOutputStream()

    var options = 100

    this.compress(Bitmap.CompressFormat.JPEG, options, stream)

    while (stream.toByteArray().size / 1024 > sizeLimit && options > 0) {
        stream.reset()
        options -= 10
        this.compress(Bitmap.CompressFormat.JPEG, options, stream)

    }

    stream.size().log()

    return BitmapFactory.decodeStream(

        ByteArrayInputStream(stream.toByteArray()), null, null

    )

}


/**
 * Same quality loop as compressBitmap, but returns the JPEG bytes directly. With sizeLimit 120, an
 * output of 123000 bytes counts as 120 KB by integer division and is accepted.
 */
fun Bitmap.compressToByteArray(sizeLimit: Long): ByteArray {
    val baos = ByteArrayOutputStream()
    var quality = 100
    this.compress(Bitmap.CompressFormat.JPEG, quality, baos)
    while (baos.toByteArray().size / 1024 > sizeLimit && quality > 0) {
        baos.reset()
        quality -= 10
        this.compress(Bitmap.CompressFormat.JPEG, quality, baos)
    }
    baos.size().log()
    return baos.toByteArray()
}


fun Context.startWxMini(param:String) {
    // Launches the release build of the payment mini program at a path built from param. param
    // must already be query text such as key=value pairs joined by '&', and payType is appended
    // after it.
    val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
    val req = WXLaunchMiniProgram.Req()
    req.userName = "YOUR_PAY_MINI_PROGRAM_ID"
    req.path = "/extra/order/appPay?${param}&payType=adapay_wx_mini"
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    iwxapi.sendReq(req) //唤醒微信并跳转

}


/**
 * Shares a mini-program card into a WeChat chat (WXSceneSession); the card opens the article page
 * with id, type and shareId in its path. Null arguments are interpolated as the text "null", and a
 * null articleTitle also becomes the title "null" through toString(). The millisecond timestamp in
 * transaction lets the SDK's response be matched to this request.
 */
fun Context.shareWx(
    bitmap: Bitmap,
    articleId: String?,
    articleType: String?,
    articleTitle: String?,
    shareId: String?,
) {
    val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID") // 填应用AppId
    iwxapi.registerApp("YOUR_WX_APP_ID") // 将应用的appId注册到微信
    val miniProgramObj = WXMiniProgramObject()
    miniProgramObj.webpageUrl = "c v bn" // 兼容低版本的网页链接
    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
    miniProgramObj.userName = "YOUR_SHARE_MINI_PROGRAM_ID" // 小程序原始id
    miniProgramObj.path = "/standard/task/article?id=$articleId&typeIdDesc=$articleType&shareId=$shareId" //小程序页面路径
    val msg = WXMediaMessage(miniProgramObj)
    msg.title = articleTitle.toString()// 小程序消息title
    msg.description = "" // 小程序消息desc
    // The thumbnail is compressed toward 120 whole KB by the rule in compressToByteArray.
    msg.thumbData = bitmap.compressToByteArray(120L)
    msg.thumbData.size.log()
    val req = SendMessageToWX.Req()
    req.transaction = System.currentTimeMillis().toString()
    req.message = msg
    req.scene = SendMessageToWX.Req.WXSceneSession
    iwxapi.sendReq(req)
}

/**
 * Compresses source toward 200 KB for the full image. From that result it builds a 150×150
 * thumbnail, compressed toward 120 KB, which stretches non-square images. scene goes straight into
 * the request, as with SendMessageToWX.Req.WXSceneTimeline. If compressBitmap returns null, the
 * user sees a toast and nothing is sent.
 */
fun Context.shareWxImage(source: Bitmap, scene:Int) {


    val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID") // 填应用AppId
    iwxapi.registerApp("YOUR_WX_APP_ID") // 将应用的appId注册到微信
    val bitmap =source.compressBitmap(200L)
    if (bitmap != null) {
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        msg.thumbData = thumbBmp.compressToByteArray(120L)
        msg.thumbData.size.log()
        val req = SendMessageToWX.Req()
        req.transaction = "img-" + System.currentTimeMillis()
        req.message = msg
        req.scene = scene
        iwxapi.sendReq(req)
    }else{
        "图片压缩失败，请稍后再试".anyToast()
    }

}


/**
 * 自定义 switch颜色
 */
fun SwitchCompat.setSwitchColor(){

    // Tints only the track: the checked state gets color_FF363C and every other state gets
    // color_EEEEEE. The second colour catches everything else because the empty state set matches
    // any state and ColorStateList takes the first match. Context.getColor requires API 23.
    DrawableCompat.setTintList(
        this.trackDrawable,
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                context.getColor(R.color.color_FF363C),
                context.getColor(R.color.color_EEEEEE)
            )
        )
    )
}


/**
 * Opens this app's system details page, where the user can grant permissions by hand. Unlike
 * gotoSet it adds no FLAG_ACTIVITY_NEW_TASK, so it expects an Activity context.
 */
fun Context.startAppSettings() {
    val intent = Intent()
    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
    intent.data = Uri.parse("package:" + packageName)
    startActivity(intent)
}


/**
 * 权限申请 提示弹框
 */
fun FragmentActivity.requestPermissionTips(
    title:String? = "提示",
    content:String? = "为了能使用相机功能，建议开启相机权限",
    permissions:Array<String>,
    tips:String,
    cancelFinish :Boolean,
    onGranted:()->Unit
) {
    // Requests every given permission, with title and tips passed to the library's description.
    // onGranted runs only when all of them are granted; a partial grant does nothing here. On
    // denial, a non-null content shows a notice dialog: one action opens the system permission
    // page for the denied permissions, and the other finishes the activity when cancelFinish is
    // true. A null content skips the dialog.
    XXPermissions.with(this)
        // 申请多个权限
        .description(PermissionDescription(title, tips))
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) return
                onGranted.invoke()
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                content?.let {
                    showNoticeDialog(
                        it,
                        null,
                        "开启",
                        { if (cancelFinish) finish() },
                        { XXPermissions.startPermissionActivity(this@requestPermissionTips, permissions) })
                }
            }
        })

}



/**
 * 打开相册 内置权限申请
 */
fun FragmentActivity.openGalleryAndPermissionCheck(
    maxSelectNum: Int = 9,
    list: List<LocalMedia>? = null,
    containerViewId: Int? = null,
    isCrop: Boolean? = false,
    isCompress:Boolean?=false,
    body: (List<LocalMedia>) -> Unit
) {
    // Requires both READ_MEDIA_IMAGES, an API 33 permission, and CAMERA. Only when both are
    // granted does it open the gallery with the given limit, preselection, container, crop and
    // compress options, and body receives the picked media. On denial a notice dialog can send the
    // user to the system permission page; its other action does nothing.
    XXPermissions.with(this)
        // 申请多个权限
        .description(PermissionDescription("存储权限和相机权限申请", getString(R.string.photo_album_permission_tips)))
        .permission(arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA))
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) return

                this@openGalleryAndPermissionCheck.openGallery(
                    maxSelectNum,
                    list,
                    containerViewId,
                    isCrop,
                    isCompress,
                    body)
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {

                showNoticeDialog(
                    "为了能使用相册和相机功能，建议开启文件存储和相机权限",
                    null,
                    "开启",
                    { },
                    { XXPermissions.startPermissionActivity(this@openGalleryAndPermissionCheck, permissions) })

            }

        })
}

/**
 * 打开相机 内置权限申请
 */
fun FragmentActivity.openCameraAndPermissionCheck(
    containerViewId: Int? = null,
    body: (List<LocalMedia>) -> Unit,
) {
    // Same flow as the gallery version, but with CAMERA alone; on grant, openCamera passes the
    // captured media to body.
    XXPermissions.with(this)
        // 申请多个权限
        .description(PermissionDescription("摄像头权限申请",
            getString(R.string.photo_album_permission_tips)))
        .permission(arrayOf(Manifest.permission.CAMERA))
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) return
                this@openCameraAndPermissionCheck.openCamera(containerViewId, body)
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                showNoticeDialog(
                    "为了能使用相机功能，建议开启相机权限",
                    null,
                    "开启",
                    { },
                    { XXPermissions.startPermissionActivity(this@openCameraAndPermissionCheck, permissions) })
            }
        })
}


fun deleteAlias(){

}

/**
 * 绘制海报用的画笔
 */
private val paint: Paint by lazy {
    // One Paint shared by all poster drawing, created on first use. drawCanvas changes its colour
    // and text size and leaves it white with text size dp2px(20), and the next call's white fills
    // rely on that colour.
    Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }
}

/**
 * 生成店铺二维码海报
 */
fun Context.drawCanvas(qrBitmap: Bitmap, storeName: String): Bitmap {
    // Draws a fixed 375×554 dp poster from top to bottom: a coloured background, then a white
    // title band as tall as the title image plus 40 dp, then the title image centred 20 dp from
    // the top and the centre image 14 dp below the band. Next comes a white card inset 56 dp from
    // each side and ending 85 dp above the bottom. Inside the card sit a square QR code and the
    // store name below it, with a white caption centred in the bottom strip.
    val width = dp2px(375)
    val height = dp2px(554)

    // ARGB_8888 takes 4 bytes per pixel. If dp2px scales by a density of 3, the 1125×1662 px
    // poster needs about 7.5 MB.
    val mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val mTitleBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_my_local_store_top_bg)
    val mCenterBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_my_local_store_top_bg)
    val canvas = Canvas(mBitmap)
    try {
        // 填充背景色
        canvas.drawColor(Color.parseColor("#FF6C52"))
        // 绘制标题区域
        val titleRect = Rect().apply {
            left = 0
            top = 0
            right = width
            bottom = mTitleBitmap.height + dp2px(40)
        }
        // Drawn with the shared white paint, which is why the title band shows white over the
        // coloured background.
        canvas.drawRect(titleRect, paint)

        // 绘制标题图片
        val topBitmapRect = Rect().apply {
            top = dp2px(20)
            left = (width - mTitleBitmap.width) / 2
            right = left + mTitleBitmap.width
            bottom = top + mTitleBitmap.height
        }
        canvas.drawBitmap(mTitleBitmap, null, topBitmapRect, paint)

        // 绘制标题文案图片
        val centerBitmapRect = Rect().apply {
            left = (width - mCenterBitmap.width) / 2
            top = titleRect.bottom + dp2px(14)

            right = left + mCenterBitmap.width
            bottom = top + mCenterBitmap.height
        }
        canvas.drawBitmap(mCenterBitmap, null, centerBitmapRect, paint)

        // 绘制白色卡片区域
        val bounds = Rect().apply {
            left = dp2px(56)
            top = centerBitmapRect.bottom + dp2px(17)
            right = width - left
            bottom = height - dp2px(85)
        }
        canvas.drawRect(bounds, paint)

        // 绘制二维码
        val qrRect = Rect().apply {
            left = bounds.left + dp2px(27)
            top = bounds.top + dp2px(24)
            right = bounds.right - dp2px(27)
            // Inside apply, width() is the Rect's own width, not the poster width, so bottom = top
            // + width() makes the QR area square. On the 375 dp poster the card spans 56..319 and
            // the QR code 83..292, which gives 209 dp each way.
            bottom = top + width()
        }

        canvas.drawBitmap(qrBitmap, null, qrRect, paint)

        // 绘制文字
        paint.color = Color.parseColor("#333333")
        paint.textSize = dp2px(15).toFloat()

        val text = storeName
        val textWidth = paint.measureText(text)

        // Puts the baseline halfway between the QR bottom and the card bottom, plus 7 dp, so the
        // 15 dp text sits roughly centred rather than wholly above the midpoint.
        val textY = qrRect.bottom + (bounds.bottom - qrRect.bottom) / 2f + dp2px(7)
        // x = (poster width - measured text width) / 2 centres the name. A name wider than the
        // poster gets a negative x and is clipped on both sides.
        canvas.drawText(text, (width - textWidth) / 2f, textY, paint)

        paint.color = Color.WHITE
        paint.textSize = dp2px(20).toFloat()

        val stateText = "打开示例商城【扫一扫】"
        val textWidth1 = paint.measureText(stateText)
        // The baseline sits at the middle of the strip below the card, so the caption's glyphs
        // rise mostly above that midpoint.
        val text1Y = bounds.bottom + (height - bounds.bottom) / 2f
        canvas.drawText(stateText, (width - textWidth1) / 2f, text1Y, paint)
    } catch (e: Exception) {
        e.printStackTrace()
        mBitmap.recycle()
    }

    return mBitmap
}


fun setAlias(context: Context, alias: String) {

}
