/*
 * Emits time, then time minus 1, and so on down to 0, pausing one second before each value, so a
 * time of 3 emits four values.
 */
package com.solvalin.mall.ext

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Long>.countDownFlow(time: Long) {
    for (i in time downTo 0) {
        delay(1000)
        emit(i)
    }
}
