/*
 * Runs the start callback once and does not emit any value.
 */
package com.solvalin.mall.ext

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Long>.onStartCountDown(start: () -> Unit) {
    start.invoke()
}
