/*
 * Supplies a function returning a new, unset MutableLiveData holding a mutable list of
 * BalanceLogTypeBean.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.BalanceLogTypeBean

private object BalanceLogTypeLiveDataProvider : () -> MutableLiveData<MutableList<BalanceLogTypeBean>> by { MutableLiveData() }
