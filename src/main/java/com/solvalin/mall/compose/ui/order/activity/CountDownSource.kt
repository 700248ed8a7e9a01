/*
 * Body of the countdown flow; it hands the starting time to emitCountDown on the collector.
 */
package com.solvalin.mall.compose.ui.order.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时数据源：从 time 秒起每秒发出剩余秒数，直到 0
 */
class CountDownSource(private val time: Long) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) = collector.emitCountDown(time)
}
