/*
 * Loads red-packet data for the UI through PersonRepository, one method per request. Each method
 * follows the same sequence: show the loading indicator, call the repository inside launch, hide
 * the indicator, then post the response's data field to its own LiveData. postValue can be called
 * from any thread and delivers on the main thread. The only other shared state is pageIndex, which
 * the history request reads.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.resp.GrabRedPacketBean
import com.solvalin.mall.http.resp.GrabRedPacketHistoryBean
import com.solvalin.mall.http.resp.GrabRedPacketResult

class GrabRedPacketViewModel : BaseViewModel() {
    private val personRepository: PersonRepository by lazy { PersonRepository() }
    val isAutoRefresh by lazy { MutableLiveData(false) }
    val grabRedPacketList: MutableLiveData<List<GrabRedPacketBean>> by lazy { MutableLiveData() }
    val grabRedPacketHistoryList: MutableLiveData<GrabRedPacketHistoryBean> by lazy { MutableLiveData() }
    /**
     * Page sent by grabRedPacketRecord, starting at 1; this class never changes it, so callers
     * advance it for paging.
     */
    var pageIndex = 1

    val grabRedPacketResult: MutableLiveData<GrabRedPacketResult> by lazy { MutableLiveData() }
    val grabRedPacketCount: MutableLiveData<String> by lazy { MutableLiveData() }

    //可领取的红包列表
    fun getCanGrabRedPacketList() {
        showLoadingUI(true)
        launch {
            val data = personRepository.getCanGrabRedPacketList()
            showLoadingUI(false)
            grabRedPacketList.postValue(data.data)
        }
    }

    fun grabRedPacketRecord() {
        showLoadingUI(true)
        launch {
            // pageIndex is read when the coroutine runs, not when grabRedPacketRecord is called.
            val data = personRepository.grabRedPacketRecord(pageIndex)
            showLoadingUI(false)
            grabRedPacketHistoryList.postValue(data.data)
        }
    }

    //领取
    fun grabRedPacket(orderSn: String) {
        showLoadingUI(true)
        launch {
            val data = personRepository.grabRedPacket(orderSn)
            showLoadingUI(false)
            grabRedPacketResult.postValue(data.data)
        }
    }

    fun grabRedPacketTotal() {
        showLoadingUI(true)
        launch {
            val data = personRepository.grabRedPacketTotal()
            showLoadingUI(false)
            grabRedPacketCount.postValue(data.data)
        }
    }
}
