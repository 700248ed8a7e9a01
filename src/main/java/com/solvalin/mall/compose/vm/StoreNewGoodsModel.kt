/*
 * Loads one page of a store's new goods from the repository inside a coroutine started by launch,
 * and publishes the returned list through LiveData for observers.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.StoreNewGoodsBean

class StoreNewGoodsModel : BaseViewModel() {
    private val mallRepository by lazy {
        return@lazy MallRepository()
    }
    var pageIndex: Int = 1
    val storeNewGoodsBean: MutableLiveData<List<StoreNewGoodsBean>> by lazy {
        return@lazy MutableLiveData()
    }


    fun loadNewGoods(storeId: String?, pageNum: Int) {
        launch {
            val data = mallRepository.newGoods(storeId, pageNum)
            // postValue hands the list to observers even though it is called from the coroutine
            // rather than directly on the main thread.
            storeNewGoodsBean.postValue(data.data)
        }
    }
}
