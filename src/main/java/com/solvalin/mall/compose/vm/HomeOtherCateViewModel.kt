/*
 * Fetches one page of a category's items and posts the result to moreTypeData for observers.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.OtherCateBean

class HomeOtherCateViewModel : BaseViewModel() {

    private val mallRepository: MallRepository by lazy {
        MallRepository()
    }

    /**
     * Page number sent with each request; this class never changes it, so callers advance it for
     * paging.
     */
    var pageIndex = 1

    val moreTypeData: MutableLiveData<OtherCateBean> by lazy {
        MutableLiveData()
    }

    fun getHomeRecommendData(categoryId: String) {
        this@HomeOtherCateViewModel.launch {
            val bean = mallRepository.getCategoryList(categoryId, pageIndex)
            moreTypeData.postValue(bean.data)
        }
    }
}
