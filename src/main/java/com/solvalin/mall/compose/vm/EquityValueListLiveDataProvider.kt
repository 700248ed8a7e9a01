/*
 * Supplies a function returning a new, unset MutableLiveData of a mutable EquityValueItem list.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.EquityValueItem

internal object EquityValueListLiveDataProvider : () -> MutableLiveData<MutableList<EquityValueItem>> by { MutableLiveData() }
