/*
 * Factory object whose invoke yields a fresh, valueless MutableLiveData<String>.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

private object PersonViewModelUpLoadPath : () -> MutableLiveData<String> {
   override fun invoke(): MutableLiveData<String> {
      return MutableLiveData()
   }
}
