/*
 * Holds the state for the agent-upgrade screens. Each public method launches a coroutine through
 * BaseViewModel's launch, calls one of three lazily built repositories, and posts the result to a
 * matching LiveData for the UI to observe. The paged calls all read the shared mutable pageIndex,
 * so callers set it before calling. Some methods show the loading indicator before their request,
 * and all except regionList and getUserData hide it afterwards.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.AccountRepository
import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.AgentUpCheckConditionBean
import com.solvalin.mall.http.resp.CashCouponItem
import com.solvalin.mall.http.resp.MemberAgentUpHistoryItem
import com.solvalin.mall.http.resp.MemberTemplateBean
import com.solvalin.mall.http.resp.RegionListBean
import com.solvalin.mall.http.resp.UserUpgradePayItem

class UpgradesViewModel : BaseViewModel() {
    private val otherRepository by lazy {
        OtherRepository()
    }

    private val accountRepository by lazy {
        AccountRepository()
    }
    private val personRepository by lazy {
        PersonRepository()
    }
    val selectAgentLevel by lazy {
        MutableLiveData<MemberTemplateBean.UpAgentVOList>()
    }
    val cityBean by lazy {
        MutableLiveData<RegionListBean>()
    }
    val countyBean by lazy {
        MutableLiveData<RegionListBean>()
    }
    val areaBeanData by lazy {
        MutableLiveData<List<RegionListBean>?>()
    }

    /**
     * Shared page number read by the record-list, cash-coupon-log and pay-list calls. Nothing here
     * advances it, so callers must change it to load another page.
     */
    var pageIndex = 1

    val memberAgentUpHistoryItem by lazy {
        MutableLiveData<List<MemberAgentUpHistoryItem>?>()
    }
    val cashCouponListData by lazy {
        MutableLiveData<List<CashCouponItem>?>()
    }
    val agentUpCheckConditionBean by lazy {
        MutableLiveData<AgentUpCheckConditionBean?>()
    }

    /**
     * Receives only the paySn string from a pay request, not the whole response.
     */
    val payMemberAgentUp by lazy {
        MutableLiveData<String>()
    }
    val userUpgradePayList by lazy {
        MutableLiveData<List<UserUpgradePayItem>>()
    }

    val memberTemplateLiveData by lazy {
        MutableLiveData<MemberTemplateBean?>()
    }

    fun regionList() {
        launch {
            val model = otherRepository.regionList()
            // Posts whatever list the repository returned, including null, so observers must
            // handle a missing list.
            areaBeanData.postValue(model.data)
        }
    }


    fun getMemberAgentUpRecordList() {
        launch {
            val model = accountRepository.getMemberAgentUpRecordList(pageIndex)
            // Hides the indicator without showing it first here, unlike the check-condition and
            // pay calls, which turn it on before their request.
            showLoadingUI(false)
            memberAgentUpHistoryItem.postValue(model.data)
        }

    }

    fun getMemberCashCouponLog() {
        launch {
            val model = accountRepository.getMemberCashCouponLog(pageIndex)
            showLoadingUI(false)
            // Publishes only the inner list; if the response has no data, null is posted.
            cashCouponListData.postValue(model.data?.list)
        }
    }

    fun getMemberAgentUpCheckCondition(upAgent: Int) {
        launch {
            showLoadingUI(true)
            val model = accountRepository.getMemberAgentUpCheckCondition(upAgent)
            showLoadingUI(false)
            agentUpCheckConditionBean.postValue(model.data)
        }
    }


    fun getPayMemberAgentUp(upAgent: String, cityCode: String?, areaCode: String?) {
        launch {
            showLoadingUI(true)
            val model = accountRepository.payMemberAgentUp(upAgent, cityCode, areaCode)
            showLoadingUI(false)
            payMemberAgentUp.postValue(model.data?.paySn)
        }
    }

    fun getMemberAgentUpPayList() {
        launch {
            val model = accountRepository.getMemberAgentUpPayList(pageIndex)
            showLoadingUI(false)
            userUpgradePayList.postValue(model.data)
        }
    }

    fun getUserData() {
        launch {
            val model = personRepository.getPersonData()
            // Only a state of 200 writes to the store and posts. Any other state posts nothing, so
            // observers keep their previous value.
            if (model.state == 200) {
                // Store the fetched member template on the cached user before publishing it
                ConfigLoader.dataStoreConfig.updateUser { user ->
                    user.memberTemplateBean = model.data
                }
                // Posted after the store update so the cached user already holds this template
                // when observers react.
                memberTemplateLiveData.postValue(model.data)
            }
        }
    }

}
