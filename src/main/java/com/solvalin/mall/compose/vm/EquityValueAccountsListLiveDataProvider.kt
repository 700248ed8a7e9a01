/*
 * Supplies a function returning a new, unset MutableLiveData of EquityValueListBean on each call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.EquityValueListBean

internal object EquityValueAccountsListLiveDataProvider : () -> MutableLiveData<EquityValueListBean> by { MutableLiveData() }
