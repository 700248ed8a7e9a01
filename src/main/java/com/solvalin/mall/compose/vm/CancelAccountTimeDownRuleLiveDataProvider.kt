/*
 * Supplies a function returning a new MutableLiveData of RulerBean, with no initial value, per
 * call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.RulerBean

internal object CancelAccountTimeDownRuleLiveDataProvider : () -> MutableLiveData<RulerBean> by { MutableLiveData() }
