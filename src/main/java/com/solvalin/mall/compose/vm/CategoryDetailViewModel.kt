/*
 * Fetches the child categories of one category id and posts the whole HTTP response, envelope
 * included, so observers can check the status as well as the list.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.ui.mvvm.CommonViewModel
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.CategoryItemBean

class CategoryDetailViewModel: CommonViewModel() {

    private val mallRepository by lazy { MallRepository() }

    val categoryItem: MutableLiveData<HttpResponseModel<List<CategoryItemBean>>> by lazy {
        MutableLiveData<HttpResponseModel<List<CategoryItemBean>>>()
    }

    fun getBottomCategory(categoryId:String) {
        launch {
            val response = mallRepository.getBottomCategory(categoryId)
            // The response is posted unfiltered, so a failed or empty result still reaches
            // observers, who must handle null data themselves.
            categoryItem.postValue(response)
        }
    }

}
