/*
 * Loads one page of brands for an optional category through the repository and publishes the
 * response data to observers via LiveData.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.BrandListBean

class BrandListViewModel : BaseViewModel() {
    private val mallRepository: MallRepository by lazy {
        MallRepository()
    }


    val brandListBean = MutableLiveData<BrandListBean>()
    fun goodsBrandList(categoryId: String?, pageIndex: Int) {
        launch {
            // A null data field posts nothing, so observers keep the previous page.
            mallRepository.goodsBrandList(categoryId, pageIndex).data?.let {
                brandListBean.postValue(it)
            }
        }
    }
}
