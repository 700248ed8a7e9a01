/*
 * Requests the home category list with argument 1 and publishes it to tabData, hiding the loading
 * indicator once the call returns.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.HomePageCateBean

class CategoryFragmentViewModel: BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }

    val tabData: MutableLiveData<List<HomePageCateBean>> by lazy {
        MutableLiveData<List<HomePageCateBean>>()
    }

    fun getHomeCateData() {
        launch {
            val response = mallRepository.getHomeCateData(1)
            showLoadingUI(false)
            // A null data field posts nothing, so observers keep whatever tabs they last received.
            response.data?.let {
                tabData.postValue(it)
            }
        }
    }
}
