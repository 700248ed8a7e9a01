/*
 * Emits a countdown into a flow: for time 3 it emits 3, 2, 1, 0, each after a one-second delay.
 */
package com.solvalin.mall.compose.ui.order.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Long>.emitCountDown(time: Long) {
    for (second in time downTo 0) {
        delay(1000L)
        emit(second)
    }
}
