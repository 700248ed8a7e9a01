/*
 * Shows short text toasts with a custom layout, at the bottom or in the middle of the screen, from
 * any thread. The public showToast goes through checkThread, which runs show directly on the main
 * thread or posts it to mainHandler otherwise, and show picks bottom or center gravity. Only one
 * toast is kept in mToast, and each new one cancels the one before it, so rapid calls replace each
 * other rather than queue.
 */
package com.sysavan.library.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.sysavan.library.core.R
import com.sysavan.library.core.ZBase

object ToastUtils {
    /**
     * Resolved on first use from ZBase.app, so that must be set before any toast is shown.
     */
    private val context: Context by lazy {
        ZBase.app.applicationContext
    }
    private var mToast: Toast? = null
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun showToast(center: Boolean, toastMsg: String) {
        checkThread(center, toastMsg)
    }

    private fun checkThread(center: Boolean, toastMsg: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(center, toastMsg)
        } else {
            mainHandler.post {
                show(center, toastMsg)
            }
        }
    }

    private fun show(center: Boolean, toastMsg: String) {
        if (center) {
            showCenterToast(context, toastMsg)
        } else {
            showToast(context, toastMsg)
        }
    }

    private fun showToast(context: Context?, toastMsg: String) {
        if (context == null)
            return
        try {
            if (TextUtils.isEmpty(toastMsg)) {
                return
            }
            // Cancelling the previous toast first keeps only the newest message on screen; an
            // empty message returns before this and leaves the old toast showing.
            mToast?.cancel()
            mToast = null
            val mToastWithoutLength = MToast(context, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, toastMsg, Toast.LENGTH_SHORT)
            mToast = mToastWithoutLength
            mToastWithoutLength.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCenterToast(context: Context?, toastMsg: String) {
        if (context == null)
            return
        try {
            if (TextUtils.isEmpty(toastMsg)) {
                return
            }
            mToast?.cancel()
            mToast = null
            val mToastWithoutLength = MToast(context, Gravity.CENTER, toastMsg, Toast.LENGTH_SHORT)
            mToast = mToastWithoutLength
            mToastWithoutLength.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A Toast whose view is inflated from R.layout.layout_toast with the message put in txtToast,
     * shifted 50dp on the y axis from its gravity.
     */
    @SuppressLint("ShowToast")
    private class MToast(
        context: Context,
        gravity: Int,
        msg: String,
        duration: Int,
    ) : Toast(context) {
        init {
            //使用自定义view
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.layout_toast, null)
            val tv = view.findViewById<TextView>(R.id.txtToast)
            //设置文本
            tv.text = msg
            setDuration(duration)
            setView(view)
            setGravity(gravity, 0, dp2px(50f))
        }
    }

    /**
     * Uses the system display density and adds 0.5 before truncating, so 50dp at density 2.0 gives
     * 100 and at 2.75 gives 138.
     */
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

}
