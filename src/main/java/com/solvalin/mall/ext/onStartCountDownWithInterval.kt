/*
 * Runs the start callback once and does not emit any value.
 */
package com.solvalin.mall.ext

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Long>.onStartCountDownWithInterval(start: () -> Unit) {
    start.invoke()
}
