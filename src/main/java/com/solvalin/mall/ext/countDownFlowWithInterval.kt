/*
 * Emits time down to 0, counting 0, and waits interval milliseconds before each value, including
 * the first, so nothing arrives at once.
 */
package com.solvalin.mall.ext

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Long>.countDownFlowWithInterval(time: Long, interval: Long) {
    for (i in time downTo 0) {
        delay(interval)
        emit(i)
    }
}
