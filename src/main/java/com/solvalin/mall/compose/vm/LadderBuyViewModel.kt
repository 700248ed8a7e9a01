/*
 * Fetches the ladder group-buy list for a label and the current pageIndex through the repository
 * inside launch, and posts the response body, null included, to ladderGroupBuyBean.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.LadderGroupBuyBean

class LadderBuyViewModel : BaseViewModel() {
    private val mallRepository: MallRepository by lazy { MallRepository() }
    val ladderGroupBuyBean by lazy { MutableLiveData<LadderGroupBuyBean>() }

    var pageIndex = 1
    fun getHomeCateData(labelId: Int?) {
        launch {
            ladderGroupBuyBean.postValue(mallRepository.ladderGroupList(labelId,pageIndex).data)
        }
    }

}
