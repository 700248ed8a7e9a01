/*
 * Reloads the order detail only when the error is null or has no message. orderSn must be set by
 * then.
 */
package com.solvalin.mall.compose.ui.order.activity

fun OrderInfoActivity.onCountDownError(e: Throwable?) {
    if (e?.message == null) {
        viewModel.orderDetail(orderSn!!)
    }
}
