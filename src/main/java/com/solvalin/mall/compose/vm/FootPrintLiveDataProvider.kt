/*
 * Supplies a function returning a new, unset MutableLiveData that wraps a ListItem of
 * FootprintBean entries on each call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.sysavan.library.request.response.ListItem
import com.solvalin.mall.http.resp.FootprintBean

internal object FootPrintLiveDataProvider : () -> MutableLiveData<ListItem<FootprintBean>> by { MutableLiveData() }
