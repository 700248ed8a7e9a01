/*
 * Supplies a function returning a new MutableLiveData for AssetsListData, with no initial value.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.AssetsListData

internal object AssetsListLiveDataProvider : () -> MutableLiveData<AssetsListData> by { MutableLiveData() }
