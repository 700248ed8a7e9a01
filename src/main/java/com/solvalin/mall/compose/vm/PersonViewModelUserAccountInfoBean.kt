/*
 * Factory object returning a new MutableLiveData<UserAccountInfoBean> without an initial value on
 * each invoke call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.http.resp.UserAccountInfoBean

private object PersonViewModelUserAccountInfoBean : () -> MutableLiveData<UserAccountInfoBean> {
   override fun invoke(): MutableLiveData<UserAccountInfoBean> {
      return MutableLiveData()
   }
}
