/*
 * Supplies a function returning a new, unset MutableLiveData of MemberBillTotalBean on each call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.MemberBillTotalBean

private object MemberBillTotalLiveDataProvider : () -> MutableLiveData<MemberBillTotalBean> by { MutableLiveData() }
