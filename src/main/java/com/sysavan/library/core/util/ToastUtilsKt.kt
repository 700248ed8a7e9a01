@file:JvmName("ToastUtilsKt")

package com.sysavan.library.core.util

/**
 * Shows toString() as a centered toast, from any thread. An empty string shows nothing.
 */
fun Any.anyToast() {
    ToastUtils.showToast(true, toString())
}

/**
 * anyToast("msg") form; a null message shows nothing.
 */
@JvmName("anyToastMsg")
fun anyToast(msg: Any?) {
    msg?.anyToast()
}
