/*
 * Fetches one page of brands for a category through the repository and publishes the result to
 * observers as LiveData.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.BrandListBean

class QrViewModel: BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }

    val brandListBean = MutableLiveData<BrandListBean>()


    fun goodsBrandList(categoryId: String?,pageIndex: Int){
        launch {
            val model = mallRepository.goodsBrandList(categoryId,pageIndex)
            // A null data field posts nothing, so observers keep the last brand list rather than
            // receiving null.
            model.data?.let {
                brandListBean.postValue(it)
            }
        }
    }
}
