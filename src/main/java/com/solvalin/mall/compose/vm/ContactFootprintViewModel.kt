/*
 * Fetches one page of footprint items from PersonRepository in the block passed to launch, then
 * posts that page's data to footPrintBean for observers.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.request.response.ListItem
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.resp.FootprintBean

class ContactFootprintViewModel : BaseViewModel() {

    private val personRepository by lazy { PersonRepository() }

    /**
     * Page number sent on each request, starting at 1; nothing here advances it, so callers set it
     * before calling getFootprintList.
     */
    var pageIndex = 1
    val footPrintBean: MutableLiveData<ListItem<FootprintBean>> by lazy {
        MutableLiveData<ListItem<FootprintBean>>()
    }

    fun getFootprintList() {
        launch {
            val model = personRepository.getFootprintList(pageIndex)
            footPrintBean.postValue(model.data)
        }
    }
}
