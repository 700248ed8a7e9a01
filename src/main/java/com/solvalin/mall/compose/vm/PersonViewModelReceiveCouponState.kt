/*
 * Factory object returning a new MutableLiveData<Boolean> with no initial value on each invoke.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

private object PersonViewModelReceiveCouponState : () -> MutableLiveData<Boolean> {
   override fun invoke(): MutableLiveData<Boolean> {
      return MutableLiveData()
   }
}
