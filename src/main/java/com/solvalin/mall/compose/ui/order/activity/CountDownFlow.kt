/*
 * Builds and collects the order countdown: values come from CountDownSource(order). CountDownStart
 * gets the status view and event data before collection, and CountDownCompletion gets the activity
 * when the flow ends. Each value is displayed through CountDownCollector.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.widget.TextView

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

 suspend fun  countDownFlow(order: Long, orderStatusTV: TextView,
                            event: Long, eventMS: String,
                            lifecycleScope: OrderInfoActivity,
                            coutDownTV: TextView, tint: String) {
    // Suspends the caller until the flow finishes; an error ends it through countDownCatch without
    // a further emit.
    flow(CountDownSource(order))
        // onStart onCompletion catch 回调中的代码是运行在调用者上下文中
        .onStart(CountDownStart(orderStatusTV,event,eventMS))
        .onCompletion(CountDownCompletion(lifecycleScope))
        .catch { countDownCatch(this, it) }
        .collect(CountDownCollector(coutDownTV, tint))
}
