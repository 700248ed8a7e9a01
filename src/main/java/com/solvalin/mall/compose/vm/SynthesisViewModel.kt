/*
 * Requests one page of goods filtered by sort order, categories, price range, brands, attributes,
 * keyword, store label and goods ids, then posts the response data to goodsListBean. The page sent
 * is whatever index holds when loadPageData runs.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.GoodsListBean

class SynthesisViewModel : BaseViewModel() {
    private val mallRepository by lazy {
        return@lazy MallRepository()
    }
    val goodsListBean = MutableLiveData<GoodsListBean>()
    /**
     * Page number sent to getGoodsList; loadPageData has no page parameter, so callers change this
     * field before calling it.
     */
    var index: Int = 1


    /**
     * 按筛选条件加载当前页的商品列表
     */
    fun loadPageData(
        sort: Int = 0, categoryIds: String?,
        lowPrice: String?,
        highPrice: String?,
        brandIds: String?, attributeInfo: String?,
        keyword: String?, storeInnerLabelId: String?, goodsIds: String?
    ) {
        launch {
            val goodsListBean =
                mallRepository.getGoodsList(
                    sort,
                    categoryIds,
                    lowPrice,
                    highPrice,
                    brandIds,
                    attributeInfo,
                    index,
                    keyword, null, storeInnerLabelId, goodsIds
                )
            // The this@SynthesisViewModel qualifier is needed because the local response val
            // shadows the goodsListBean property; without it, postValue would resolve against the
            // response.
            this@SynthesisViewModel.goodsListBean.postValue(goodsListBean.data)
        }
    }
}
