/*
 * Shows, hides and detects the soft keyboard through InputMethodManager, and clears the manager's
 * references to an activity's views. The show and hide calls each pass a ResultReceiver that
 * toggles the keyboard when the reported state is the opposite of the one requested. Visibility is
 * judged from how much of the decor view the visible display frame leaves uncovered.
 * sDecorViewDelta serves as a baseline that later calls subtract.
 */
package com.sysavan.library.core.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field
import kotlin.math.abs

object KeyboardUtils {
    fun showSoftInput(context: Context, flags: Int = InputMethodManager.SHOW_IMPLICIT) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                ?: return
        imm.toggleSoftInput(flags, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun showSoftInput(view: View, flags: Int = InputMethodManager.SHOW_IMPLICIT) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                ?: return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // If the result says the keyboard stayed or became hidden, toggleSoftInput is used as a
        // second attempt to show it.
        imm.showSoftInput(view, flags, object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    toggleSoftInput(view.context)
                }
            }
        })
    }

    fun hideSoftInput(activity: Activity) {
        var view = activity.currentFocus
        if (view == null) view = View(activity)
        hideSoftInput(view)
    }

    fun hideSoftInput(view: View) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                ?: return
        val windowToken = view.windowToken
        imm.hideSoftInputFromWindow(windowToken, 0, object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN || resultCode == InputMethodManager.RESULT_SHOWN) {
                    toggleSoftInput(view.context)
                }
            }
        })
    }

    fun toggleSoftInput(context: Context) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                ?: return
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    fun isSoftInputVisible(activity: Activity): Boolean {
        return getDecorViewInvisibleHeight(activity.window) > 0
    }

    /**
     * Holds the gap measured while no keyboard was counted. It is shared across all calls and
     * windows; getDecorViewInvisibleHeight both updates it and subtracts it.
     */
    private var sDecorViewDelta = 0
    private fun getDecorViewInvisibleHeight(window: Window): Int {
        val decorView = window.decorView
        val outRect = Rect()
        decorView.getWindowVisibleDisplayFrame(outRect)
        // delta is the part of the decor view below the visible frame. With a 126 px navigation
        // bar, a delta of 126 is stored and yields 0, and a later delta of 900 with the keyboard
        // up yields 774.
        val delta: Int = abs(decorView.bottom - outRect.bottom)
        // 虚拟导航栏高度
        if (delta <= getNavBarHeight()) {
            sDecorViewDelta = delta
            return 0
        }
        return delta - sDecorViewDelta
    }

    private fun getNavBarHeight(): Int {
        val res = Resources.getSystem()
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system has no such dimen, and the height is then taken
        // as 0.
        return if (resourceId != 0) {
            res.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * 修复软键盘内存泄漏
     *
     * @param activity activity
     */
    fun fixSoftInputLeaks(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val leakViews = mutableListOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")
        for (leakView in leakViews) {
            try {
                // Each name is looked up on InputMethodManager itself. Any failure, such as a
                // field the class does not declare, is swallowed and the next name is tried.
                val leakViewField: Field = InputMethodManager::class.java.getDeclaredField(leakView)
                if (!leakViewField.isAccessible) {
                    leakViewField.isAccessible = true
                }
                val obj: Any? = leakViewField.get(imm)
                if (obj !is View) {
                    continue
                }
                // Only references into this activity's window are cleared, so views of other
                // windows stay held.
                if (obj.rootView == activity.window.decorView.rootView) {
                    leakViewField.set(imm, null)
                }
            } catch (ignore: Throwable) {
            }

        }
    }
}
