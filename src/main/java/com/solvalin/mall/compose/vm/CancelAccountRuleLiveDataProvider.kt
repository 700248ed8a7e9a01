/*
 * Supplies a function returning a new, unset MutableLiveData holding a RulerBean on each call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.RulerBean

internal object CancelAccountRuleLiveDataProvider : () -> MutableLiveData<RulerBean> by { MutableLiveData() }
