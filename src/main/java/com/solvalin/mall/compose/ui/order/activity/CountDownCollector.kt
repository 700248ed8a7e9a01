/*
 * Flow collector that renders each remaining-time value in the TextView as a remaining-time label,
 * a formatted duration from TimeUtils.formatDuring and the given suffix text.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.widget.TextView

import com.solvalin.mall.utils.TimeUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集倒计时剩余时间并显示到 TextView
 */
class CountDownCollector(
    private val textView: TextView,
    private val text: String
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        textView.text = "剩余：${TimeUtils.formatDuring(value)}$text"
    }
}
