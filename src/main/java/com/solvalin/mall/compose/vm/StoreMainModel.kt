/*
 * Fetches one page of a store's goods list for a given sort and keyword, and posts the response
 * data to `goodsListBean`.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.GoodsListBean

class StoreMainModel : BaseViewModel() {
    private val mallRepository by lazy { MallRepository() }

    val sort = MutableLiveData<Int>()
    var priceCheckCount = 0
    var pageIndex = 1

    val goodsListBean by lazy { MutableLiveData<GoodsListBean>() }
    /**
     * The page comes from `index`, not the `pageIndex` field, and the `sort` parameter hides the
     * LiveData of the same name.
     */
    fun loadPageData(sort: Int = 0, storeId: String?, keyword: String?, index: Int) {
        launch {
            val result =
                mallRepository.getGoodsList(
                    sort = sort,
                    storeId = storeId,
                    keyword = keyword,
                    pageIndex = index
                )
            // Posts `result.data` even when it is null, so observers must handle null.
            goodsListBean.postValue(result.data)
        }
    }
}
