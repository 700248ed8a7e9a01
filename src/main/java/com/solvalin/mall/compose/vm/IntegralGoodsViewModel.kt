/*
 * Fetches integral goods from MallRepository into two LiveData. goodsCate is filled from page 1
 * with an empty label, and goodsList is filled for a given label at the current pageIndex.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.IntegralGoodsBean

class IntegralGoodsViewModel : BaseViewModel() {
    private val mallRepository: MallRepository by lazy { MallRepository() }

    val goodsCate = MutableLiveData<IntegralGoodsBean>()
    /**
     * This class reads pageIndex but never changes it, so callers must update it before asking for
     * another page.
     */
    var pageIndex = 1
    val goodsList = MutableLiveData<IntegralGoodsBean>()
    fun loadGoodsCate() {
        launch {
            val bean = mallRepository.integralGoodsList("", 1)
            goodsCate.postValue(bean.data)
        }
    }

    fun integralGoodsList(labelId: String) {
        launch {
            val bean = mallRepository.integralGoodsList(labelId, pageIndex)
            goodsList.postValue(bean.data)
        }
    }
}
