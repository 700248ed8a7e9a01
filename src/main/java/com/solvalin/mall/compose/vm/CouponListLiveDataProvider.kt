/*
 * Supplies a function returning a new, unset MutableLiveData wrapping a ListItem of CouponItem
 * entries on each call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.sysavan.library.request.response.ListItem
import com.solvalin.mall.http.resp.CouponItem

private object CouponListLiveDataProvider : () -> MutableLiveData<ListItem<CouponItem>> by { MutableLiveData() }
