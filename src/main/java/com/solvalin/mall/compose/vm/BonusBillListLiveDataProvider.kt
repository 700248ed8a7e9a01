/*
 * Supplies a function returning a new, unset MutableLiveData of a mutable BonusBillItem list.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.BonusBillItem

internal object BonusBillListLiveDataProvider : () -> MutableLiveData<MutableList<BonusBillItem>> by { MutableLiveData() }
