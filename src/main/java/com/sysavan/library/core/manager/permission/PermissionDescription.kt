/*
 * Shows a rationale for runtime permissions around an XXPermissions request, choosing per request
 * between a blocking dialog and a passive popup at the top of the screen.
 * askWhetherRequestPermission picks the window type and either runs continueRequestRunnable at
 * once (popup) or waits for the user in a dialog. onRequestPermissionStart then posts the popup
 * with a delay, and onRequestPermissionEnd cancels that post and closes whichever window is open.
 * The chosen type is kept in mDescriptionWindowType between these calls, so they must run on the
 * same instance in that order.
 */
package com.sysavan.library.core.manager.permission

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.sysavan.library.core.R
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.XXPermissions

/**
 * 权限描述
 */
class PermissionDescription(val title: String?, val tips: String) : OnPermissionDescription {

    companion object {
        private const val DESCRIPTION_WINDOW_TYPE_DIALOG = 0
        private const val DESCRIPTION_WINDOW_TYPE_POPUP = 1
        /**
         * Main-thread handler shared by every instance; each instance's posts are told apart by
         * its mHandlerToken.
         */
        val HANDLER = Handler(Looper.getMainLooper())
    }

    /**
     * At most one dialog and one popup are tracked; each show method dismisses the previous one
     * before replacing the reference.
     */
    private var mPermissionDialog: Dialog? = null
    private var mPermissionPopupWindow: PopupWindow? = null
    /**
     * Token passed to postAtTime so onRequestPermissionEnd removes only this instance's pending
     * popup, leaving other posts on the shared HANDLER alone.
     */
    private val mHandlerToken = Any()

    /**
     * 当前使用的描述窗口类型
     */
    private var mDescriptionWindowType = DESCRIPTION_WINDOW_TYPE_DIALOG

    override fun askWhetherRequestPermission(
        activity: Activity,
        requestPermissions: MutableList<String>,
        continueRequestRunnable: Runnable,
        breakRequestRunnable: Runnable
    ) {
        // Special and background permissions always get the dialog; otherwise orientation decides,
        // e.g. a camera request in portrait gives POPUP and the same request in landscape gives
        // DIALOG.
        mDescriptionWindowType = when {
            // 如果当前申请特殊权限就使用对话框
            XXPermissions.containsSpecialPermission(requestPermissions) -> {
                DESCRIPTION_WINDOW_TYPE_DIALOG
            }

            // 如果是后台权限就使用对话框来显示权限描述
            XXPermissions.containsBackgroundPermission(requestPermissions) -> {
                DESCRIPTION_WINDOW_TYPE_DIALOG
            }

            // 竖屏时使用悬浮窗来显示权限描述
            activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                DESCRIPTION_WINDOW_TYPE_POPUP
            }

            else -> {
                // 如果上面几个判断都不属于，那么就默认为 DESCRIPTION_WINDOW_TYPE_DIALOG
                DESCRIPTION_WINDOW_TYPE_DIALOG
            }
        }

        // In popup mode no consent is asked: the request continues at once, and the popup only
        // appears once onRequestPermissionStart runs.
        if (mDescriptionWindowType == DESCRIPTION_WINDOW_TYPE_POPUP) {
            // 直接执行权限申请流程，悬浮窗在申请开始时显示
            continueRequestRunnable.run()
            return
        }

        // 否则弹对话框
        val descriptionTitle = activity.getString(R.string.common_permission_description_title)
        // The dialog text is built from the requested permissions by PermissionConverter, while
        // the popup shows the constructor's title and tips instead.
        val descriptionText = generatePermissionDescription(activity, requestPermissions)
        // The dialog is built non-cancelable, so these two buttons are the only way out; each
        // closes the dialog before handing control back to the request flow.
        showDialog(
            activity,
            descriptionTitle,
            descriptionText,
            activity.getString(R.string.common_permission_granted),
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                continueRequestRunnable.run()
            },
            activity.getString(R.string.common_permission_denied),
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                breakRequestRunnable.run()
            }
        )
    }

    override fun onRequestPermissionStart(activity: Activity, requestPermissions: MutableList<String>) {
        // Dialog mode already showed its explanation in askWhetherRequestPermission, so nothing is
        // posted here.
        if (mDescriptionWindowType != DESCRIPTION_WINDOW_TYPE_POPUP) {
            return
        }
        // 延迟一段时间再显示悬浮窗
        val runnable = Runnable {
            // With a null title the popup is skipped entirely, even when tips is set.
            title?.let {
                showPopupWindow(activity, it, tips)
            }
        }
        // The popup is due 350 ms from now, e.g. posted at uptime 10000 it fires at 10350, unless
        // onRequestPermissionEnd removes it first.
        HANDLER.postAtTime(runnable, mHandlerToken, SystemClock.uptimeMillis() + 350)
    }

    override fun onRequestPermissionEnd(activity: Activity, requestPermissions: MutableList<String>) {
        // Cancelling first stops a still-pending popup from appearing after the request has ended;
        // both windows are then closed, since either type may be open.
        HANDLER.removeCallbacksAndMessages(mHandlerToken)
        dismissPopupWindow()
        dismissDialog()
    }

    /**
     * 根据请求的权限生成一串权限说明文本
     */
    private fun generatePermissionDescription(activity: Activity, requestPermissions: List<String>): String {
        return PermissionConverter.getDescriptionsByPermissions(activity, requestPermissions)
    }

    private fun showDialog(
        activity: Activity,
        dialogTitle: String,
        dialogMessage: String,
        confirmButtonText: String,
        confirmListener: DialogInterface.OnClickListener,
        cancelButtonText: String,
        cancelListener: DialogInterface.OnClickListener
    ) {
        mPermissionDialog?.let {
            dismissDialog()
        }
        // A dialog cannot be shown on a finishing or destroyed activity, so the call returns
        // without showing anything.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        mPermissionDialog = if (activity is AppCompatActivity) {
            AlertDialog.Builder(activity)
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setCancelable(false)
                .setPositiveButton(confirmButtonText, confirmListener)
                .setNegativeButton(cancelButtonText, cancelListener)
                .create()
        } else {
            AlertDialog.Builder(activity)
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setCancelable(false)
                .setPositiveButton(confirmButtonText, confirmListener)
                .setNegativeButton(cancelButtonText, cancelListener)
                .create()
        }
        mPermissionDialog!!.show()
        WindowLifecycleManager.bindDialogLifecycle(activity, mPermissionDialog as AlertDialog)
    }

    private fun dismissDialog() {
        // A dialog that exists but is no longer showing is left alone, so its reference is kept
        // until the next showDialog replaces it.
        if (mPermissionDialog == null || !mPermissionDialog!!.isShowing) {
            return
        }
        mPermissionDialog?.dismiss()
        mPermissionDialog = null
    }

    private fun showPopupWindow(activity: Activity, title: String, tips: String?) {
        mPermissionPopupWindow?.let {
            dismissPopupWindow()
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The decor view is passed only so the layout's root params resolve; attachToRoot is false
        // and the popup takes the view instead.
        val contentView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, activity.window.decorView as ViewGroup, false)
        mPermissionPopupWindow = PopupWindow(activity)
        mPermissionPopupWindow!!.contentView = contentView
        mPermissionPopupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        mPermissionPopupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The transparent background lets the layout's own drawing show, and together with outside
        // touches enabled a tap outside the popup can dismiss it.
        mPermissionPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPermissionPopupWindow!!.isTouchable = true
        mPermissionPopupWindow!!.isOutsideTouchable = true
        val titleView = mPermissionPopupWindow!!.contentView.findViewById<TextView>(R.id.permissionTitleTv)
        val messageView = mPermissionPopupWindow!!.contentView.findViewById<TextView>(R.id.permissionMessageTv)
        titleView.text = title
        messageView.text = tips

        // Anchored to the top of the decor view at zero offset and full width.
        mPermissionPopupWindow!!.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        WindowLifecycleManager.bindPopupWindowLifecycle(activity, mPermissionPopupWindow!!)
    }

    private fun dismissPopupWindow() {
        if (mPermissionPopupWindow == null || !mPermissionPopupWindow!!.isShowing) {
            return
        }
        mPermissionPopupWindow?.dismiss()
        mPermissionPopupWindow = null
    }
}
