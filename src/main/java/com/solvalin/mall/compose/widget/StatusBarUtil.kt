package com.solvalin.mall.compose.widget

import android.app.Activity
import android.content.Context
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * 沉浸式状态栏：标题栏让出状态栏高度、状态栏深色文字
 */
object StatusBarUtil {

    /**
     * Pushes the view's content below the status bar. A fixed height grows by the same amount,
     * so the title row keeps its own height. A null context leaves the view as it is.
     */
    fun setPaddingSmart(context: Context?, view: View) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context ?: return)
        view.layoutParams?.let { if (it.height > 0) it.height += statusBarHeight }
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }

    /**
     * 状态栏文字、图标改为深色
     */
    fun darkMode(activity: Activity) {
        ImmersionBar.with(activity).statusBarDarkFont(true).init()
    }
}
