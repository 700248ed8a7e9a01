package com.solvalin.mall.ext

import kotlinx.coroutines.flow.FlowCollector

/**
 * cause is ignored, so normal and failed endings look the same.
 */
suspend fun FlowCollector<Long>.onCompletionCountDown(cause: Throwable?) {
    // Nothing to do when the countdown finishes
}
