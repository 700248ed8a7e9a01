/*
 * Supplies a function returning a new, unset MutableLiveData of MemberTemplateBean on each call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.http.resp.MemberTemplateBean

private object MemberTemplateLiveDataProvider : () -> MutableLiveData<MemberTemplateBean> by { MutableLiveData() }
