/*
 * Holds a lazily created mall repository and a string LiveData for certification info, both built
 * on first access.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository

class TestViewModel : BaseViewModel() {
    private val discoverRepository by lazy {
        MallRepository()
    }

    fun getCertifyId(metaInfo: String, certName: String, certNo: String) {
        launch {

        }
    }

    val certInfo by lazy { MutableLiveData<String>() }
}
