/*
 * Factory object whose invoke yields a fresh, valueless MutableLiveData<Boolean>.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

private object PersonViewModelVerifyCode : () -> MutableLiveData<Boolean> {
   override fun invoke(): MutableLiveData<Boolean> {
      return MutableLiveData()
   }
}
