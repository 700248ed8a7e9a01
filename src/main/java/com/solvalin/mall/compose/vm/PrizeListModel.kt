/*
 * Loads one page of draw records for a draw through the repository and publishes the list to
 * observers as LiveData.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.PrizeListBean

class PrizeListModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }

    /**
     * The page is read when drawRecordList is called, so callers set it first; it starts at 1.
     */
    var pageIndex = 1

    val prizeListData by lazy {
        MutableLiveData<List<PrizeListBean>>()
    }

    fun drawRecordList(drawId: String?) {
        launch {
            val model = mallRepository.drawRecordList(drawId, pageIndex)
            prizeListData.postValue(model.data)
        }
    }
}
