/*
 * Fetches a page of stores by category ids and keyword from MallRepository inside launch, and
 * posts the response data to storeListBean for observers.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.StoreListItem

class CategoryStoreViewModel : BaseViewModel() {
    private val mallRepository by lazy { MallRepository() }
    val storeListBean by lazy { MutableLiveData<List<StoreListItem>>() }
    /**
     * Page number sent with each request; nothing here advances it, so callers must.
     */
    var index = 1
    fun loadPageData(categoryIds: String?,keyword:String?) {
        launch {
            val response =
                mallRepository.getStoreList(categoryIds,keyword, index)
            val model = response
            storeListBean.postValue(
                model.data
            )
        }
    }
}
