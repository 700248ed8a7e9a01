/*
 * Fetches one page of store appeal records for a given status through PersonRepository and
 * publishes that page to observers as LiveData. Callers set pageIndex before calling getPageList.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.resp.AppealStoreReasonRecordBean

class AppealStoreReasonRecordListViewModel : BaseViewModel() {

    private val personRepository: PersonRepository by lazy { PersonRepository() }

    /**
     * Page number sent with each request; it starts at 1 and nothing here advances it.
     */
    var pageIndex = 1

    val appealStoreReasonRecordBean: MutableLiveData<List<AppealStoreReasonRecordBean>> by lazy {
        MutableLiveData<List<AppealStoreReasonRecordBean>>()
    }

    fun getPageList(status: String) {
        launch {
            val model = personRepository.getMemberStoreAppealList(status, pageIndex)
            showLoadingUI(false)
            // Replaces the previous value instead of appending, so observers see only the latest
            // page.
            appealStoreReasonRecordBean.postValue(model.data)
        }
    }

}
