package com.solvalin.mall.ext

import kotlinx.coroutines.flow.FlowCollector

/**
 * cause is ignored, so normal and failed endings look the same.
 */
internal suspend fun FlowCollector<Long>.onCompletionCountDownWithInterval(cause: Throwable?) {
    // Nothing to do when the countdown finishes
}
