/*
 * Runs keyword searches through MallRepository inside launch and posts each response's data to
 * LiveData for observers. Both searches read the shared mutable pageIndex, so callers set the page
 * before calling; nothing here advances it.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.SearchDecoGoodsBean
import com.solvalin.mall.http.resp.SearchIntegralGoodsBean

class SearchIntegralViewModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }
    var pageIndex = 1

    val searchIntegralGoodsBean by lazy { MutableLiveData<SearchIntegralGoodsBean>() }
    val searchDecoGoodsBean by lazy { MutableLiveData<List<SearchDecoGoodsBean>>() }

    fun integralMallGoodsList(keyword : String){
        launch {
            val result = mallRepository.integralMallGoodsList(keyword,0,pageIndex)
            searchIntegralGoodsBean.postValue(result.data)
        }
    }

    fun decoGoodsList(keyword: String?, decoId: String?){
        launch {
            // A null keyword or decoId is still sent, as an empty string, so the request is always
            // made.
            val result = mallRepository.decoGoodsList(keyword ?: "",decoId ?: "",pageIndex)
            searchDecoGoodsBean.postValue(result.data)
        }
    }

}
