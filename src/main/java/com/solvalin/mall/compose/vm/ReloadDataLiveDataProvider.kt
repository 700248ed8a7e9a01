/*
 * Supplies a function returning a new MutableLiveData flag that starts at false on each call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

internal object ReloadDataLiveDataProvider : () -> MutableLiveData<Boolean> by { MutableLiveData(false) }
