/*
 * Supplies a function returning a new MutableLiveData for CheckMemberGradeBean, left without any
 * value.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.CheckMemberGradeBean

internal object CheckMemberGradeLiveDataProvider : () -> MutableLiveData<CheckMemberGradeBean> by { MutableLiveData() }
