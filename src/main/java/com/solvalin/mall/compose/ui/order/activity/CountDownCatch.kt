/*
 * Swallows countdown flow errors: it emits nothing, so collection ends quietly.
 */
package com.solvalin.mall.compose.ui.order.activity

import kotlinx.coroutines.flow.FlowCollector

 suspend fun  countDownCatch(collector: FlowCollector<Long>, it: Throwable) {}
