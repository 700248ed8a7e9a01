/*
 * Completion callback of the order countdown flow; it passes the cause, or null, to
 * OrderInfoActivity.onCountDownError.
 */
package com.solvalin.mall.compose.ui.order.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时结束（或出错）后交给页面处理，正常走完时重新加载订单
 */
class CountDownCompletion(private val activity: OrderInfoActivity) : suspend (FlowCollector<Long>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>, cause: Throwable?) = activity.onCountDownError(cause)
}
