/*
 * Start action of the countdown flow; it writes the full time and its label into the TextView
 * through setCountDownText.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时开始时先显示完整剩余时间，第一秒之后由收集者接着刷新
 */
class CountDownStart(
    private val textView: TextView,
    private val time: Long,
    private val text: String
) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) = textView.setCountDownText(time, text)
}
