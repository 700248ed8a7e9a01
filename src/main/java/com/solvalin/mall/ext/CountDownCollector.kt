/*
 * Passes each emitted countdown value unchanged to the next callback, so the caller receives every
 * tick.
 */
package com.solvalin.mall.ext

import kotlinx.coroutines.flow.FlowCollector

class CountDownCollector<T>(private val next: ((time: Long) -> Unit)) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        next.invoke(value)
    }
}
