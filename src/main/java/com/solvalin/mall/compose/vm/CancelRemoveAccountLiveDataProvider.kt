/*
 * Supplies a function returning a new, unset MutableLiveData of String on each call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

internal object CancelRemoveAccountLiveDataProvider : () -> MutableLiveData<String> by { MutableLiveData() }
