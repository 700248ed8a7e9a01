/*
 * Runs an Alipay payment for an order string and wraps the SDK's raw result map in a PayResult,
 * either as a suspend call or through a callback.
 */
package com.sysavan.library.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.sysavan.library.core.ui.activity.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AlipayService {
    suspend fun getPayTask(activity: Activity, orderInfo: String): PayResult =
        withContext(Dispatchers.IO) {
            val payTask = PayTask(activity)
            val result = payTask.payV2(orderInfo, true)
            PayResult(result)
        }

    fun getPayTask(activity: BaseActivity<*>, orderInfo: String, body: (PayResult) -> Unit) {
        activity.launch {
            body(getPayTask(activity, orderInfo))
        }
    }
}
