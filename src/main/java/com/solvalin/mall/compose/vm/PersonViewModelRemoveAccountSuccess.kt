/*
 * Factory object that creates a new MutableLiveData<Boolean> with no value each time it is
 * invoked.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

private object PersonViewModelRemoveAccountSuccess : () -> MutableLiveData<Boolean> {
   override fun invoke(): MutableLiveData<Boolean> {
      return MutableLiveData()
   }
}
