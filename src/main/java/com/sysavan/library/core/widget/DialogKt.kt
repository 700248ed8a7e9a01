/*
 * Builds no-title dialogs from a layout resource with a given window width and height, using the
 * dialog1 style. baseDialog sets content, cancel rules, animation, gravity and size, shows the
 * dialog while the activity is not finishing and then hands dialog and view to an optional
 * callback; showCenterDialog is a centered preset of it. loadingDialog builds a similar dialog
 * without dimming and leaves showing it to the caller.
 */
@file:JvmName("DialogKt")

package com.sysavan.library.core.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.sysavan.library.core.R
import kotlin.math.roundToInt

/**
 * @param activity 事件发生的Activity
 * @param layoutRes _dialogContentView
 * @param animStyle _animStyle
 * @param cancelable 是否可以侧滑取消 for onBackPressed
 * @param canceledOnTouchOutside 点击外部是否可以取消 for onTouchEvent MotionEvent
 * @param gravity _windowGravity
 * @param width _windowWidth
 * @param height _windowHeight
 * @param block 回调
 */
private fun baseDialog(
    activity: Activity, @LayoutRes layoutRes: Int,
    @StyleRes animStyle: Int,
    cancelable: Boolean,
    canceledOnTouchOutside: Boolean,
    gravity: Int,
    width: Int,
    height: Int,
    block: ((dialog: Dialog, contentView: View) -> Any?)?
): Dialog {
    val dialog = Dialog(activity, R.style.dialog1)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val dialogContentView = LayoutInflater.from(activity).inflate(layoutRes, null)
    dialog.setContentView(dialogContentView)

    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

    // Throws if the dialog has no window; the attributes are read, changed and set back so the new
    // size takes effect.
    val dialogWindow = dialog.window!!
    dialogWindow.setWindowAnimations(animStyle)
    dialogWindow.setGravity(gravity)

    val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
    layoutParams.width = width
    layoutParams.height = height
    dialogWindow.attributes = layoutParams

    // The dialog is only shown while the activity is not finishing, but block still runs and the
    // dialog is still returned either way, so a caller may get one that was never shown.
    if (activity.isFinishing.not()) {
        dialog.show()
    }
    block?.invoke(dialog, dialogContentView)
    return dialog
}


fun showCenterDialog(activity: Activity, @LayoutRes layoutRes: Int, width: Int, height: Int): Dialog {
    // Passes 0 for the animation style; back press cancels, outside touches do not, and no
    // callback runs.
    return baseDialog(activity, layoutRes, 0, true, false, Gravity.CENTER, width, height, null)
}

fun Context.dp2px(dpValue: Float): Int {
    // Returns 0 for 0dp at once; otherwise rounds to the nearest pixel with the context's own
    // density, so 50dp at 2.75 gives 138, while ToastUtils.dp2px reads the system density instead.
    if (dpValue == 0f) return 0
    val scale = resources.displayMetrics.density
    return (dpValue * scale).roundToInt()
}

fun loadingDialog(context: Activity, @LayoutRes layoutRes: Int, width: Int, height: Int): Dialog {
    val mDialog = Dialog(context, R.style.dialog1)
    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    mDialog.setContentView(LayoutInflater.from(context).inflate(layoutRes, null)) //设置显示内容，通过布局
    mDialog.setCancelable(true) // 用户可以点击后退键关闭Dialog
    mDialog.setCanceledOnTouchOutside(false) // 禁止点击Dialog外部消失

    val window: Window? = mDialog.window //得到当前窗体
    if (window != null) {
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the loading dialog undimmed; a null
        // window skips this and the sizing below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    val params = window?.attributes //设置窗口宽高
    params?.width = width
    params?.height = height
    window?.attributes = params //设置生效
    // Returned without being shown, so the caller must call show().
    return mDialog
}
