/*
 * Calls log(), then sends the editable's text to the shared flow, and suspends while the flow
 * cannot accept it; a null editable sends the string "null".
 */
package com.solvalin.mall.ext

import android.text.Editable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun CoroutineScope.emitTextChange(
    flow: MutableSharedFlow<String>,
    editable: Editable?,
) {
    log()
    flow.emit(editable.toString())
}
