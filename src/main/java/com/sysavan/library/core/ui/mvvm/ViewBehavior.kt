/*
 * Declares the UI actions a view model can request: loading display, navigation, back press and
 * finishing the page.
 */
package com.sysavan.library.core.ui.mvvm

import android.content.Intent
import android.os.Bundle

interface ViewBehavior {

    /**
     *@param isShow loading 显示状态
     * @param content 默认显示内容
     */
    fun showLoadingUI(isShow: Boolean, content: String = "数据加载中，请稍后")

    fun navigateTo(intent: Intent, extras: Bundle?)

    fun backPress(extras: Bundle?)

    fun finishPage(extras: Bundle?)

}
