/*
 * Supplies a function returning a new, unset MutableLiveData of CouponCentreBean on each call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.CouponCentreBean

private object CouponCentreBeanLiveDataProvider : () -> MutableLiveData<CouponCentreBean> by { MutableLiveData() }
