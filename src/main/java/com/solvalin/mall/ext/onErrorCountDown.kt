/*
 * Passes the error's message to end, or null when e is null.
 */
package com.solvalin.mall.ext

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Long>.onErrorCountDown(e: Throwable?, end: (String?) -> Unit) {
    end.invoke(e?.message)
}
