/*
 * Fetches one page of group-buy list data for a label and posts it to groupBuyTitleBean. pageIndex
 * starts at 1 and is only read here.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.GroupBuyTitleBean

class GroupBuyViewModel : BaseViewModel() {
    private val mallRepository by lazy { MallRepository() }
    val groupBuyTitleBean: MutableLiveData<GroupBuyTitleBean> by lazy { MutableLiveData() }
    var pageIndex = 1
    /**
     * labelId may be null and is forwarded unchanged; no loading indicator is shown.
     */
    fun getHomeCateData(labelId: Int?) {
        launch {
            val data = mallRepository.spellList(labelId, pageIndex)
            groupBuyTitleBean.postValue(data.data)
        }
    }
}
