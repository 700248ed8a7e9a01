/*
 * Exposes the last selected tab index as LiveData that callers set and observe; no requests are
 * made here.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository

class CategoryChildViewModel: BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }

    val lastSelectTab: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

}
