/*
 * Registers a start-for-result launcher on an activity or fragment and reduces each result to an
 * OK flag plus the returned Intent for the caller's callback. The caller starts the target through
 * the launcher that is returned.
 */
package com.sysavan.library.core.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * ActivityResult注册工具，必须在页面创建阶段调用
 */
object ActivityLauncherUtil {

    /**
     * 注册页面跳转返回结果，结果回调给callback
     */
    fun registerForActivityResult(caller: ActivityResultCaller, callback: ActivityResultCallback) =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callback.onActivityResult(it.resultCode == Activity.RESULT_OK, it.data)
        }

    interface ActivityResultCallback {
        /**
         * @param success resultCode是否为RESULT_OK
         * @param data 返回的数据
         */
        fun onActivityResult(success: Boolean, data: Intent?)
    }
}
