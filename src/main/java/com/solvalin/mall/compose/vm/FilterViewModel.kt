/*
 * Fetches filter options for one or more categories from MallRepository and posts the whole
 * response to filterData. The other fields hold screen state: expand flags that start true, the
 * selected category, and collections of chosen ids.
 */
package com.solvalin.mall.compose.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.FilterBean

/**
 * @description:筛选
 */
class FilterViewModel : BaseViewModel() {
    internal val mallRepository by lazy { MallRepository() }
    val filterData by lazy { MutableLiveData<HttpResponseModel<FilterBean>>() }
    val categoryHideMore: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = true }
    val brandHideMore: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val attrIds: MutableMap<Int, MutableList<Int>> by lazy { mutableMapOf() }
    val brandIds by lazy { mutableListOf<Int>() }
    val selectCategoryId by lazy { ObservableInt() }

    fun loadData(categoryId: String?) {
        launch {
            // A null categoryId makes no request and posts nothing.
            categoryId?.let { categoryIds ->
                if (categoryIds.split(",").size == 1) {
                    val httpResponseModel = mallRepository.getScreenList(categoryIds, null)
                    filterData.postValue(httpResponseModel)
                } else {
                    val httpResponseModel = mallRepository.getScreenList(null, categoryIds)
                    filterData.postValue(httpResponseModel)
                }
            }
        }
    }
}
