/*
 * Passes the error's message to end, or null when e is null.
 */
package com.solvalin.mall.ext

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Long>.onErrorCountDownWithInterval(e: Throwable?, end: (String?) -> Unit) {
    end.invoke(e?.message)
}
