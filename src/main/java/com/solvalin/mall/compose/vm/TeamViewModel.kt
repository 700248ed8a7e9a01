/*
 * Keeps the team list's filter state (agent level, time sort, page index) and fetches a page of
 * direct users with it, publishing the result through userTeamListBean. A second request loads one
 * member's team data and publishes it with that member's row position, so an observer can refresh
 * just that row. Both requests run in launch and hide the loading UI when they finish.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.resp.TeamUserItemInfo
import com.solvalin.mall.http.resp.UserTeamListBean

class TeamViewModel : BaseViewModel() {
    private val personRepository by lazy { PersonRepository() }
    var pageIndex = 1
    var currentAgentStr: String? = null

    /** 代理等级筛选，可空 */
    var currentAgent: Int? = null

    /** 时间排序 */
    var timeSort = 0
    val userTeamListBean by lazy {
        MutableLiveData<UserTeamListBean>()
    }
    val levelList by lazy {
        mutableListOf(
            "会员",
            "部长",
            "副经理",
            "经理",
            "副总监",
            "总监",
            "副总裁",
            "总裁",
            "合伙人"
        )
    }


    /**
     * Reads currentAgent, timeSort and pageIndex when it runs, so callers set those fields first;
     * it posts result.data without checking success.
     */
    fun getMemberAgentDirectUserList(keyword: String?) {
        launch {
            val result = personRepository.getMemberAgentDirectUserList(
                currentAgent, timeSort, keyword, pageIndex
            )
            showLoadingUI(false)
            userTeamListBean.postValue(result.data)
        }
    }

    /**
     * Pairs the fetched data with the row position so the observer knows which list item to
     * update.
     */
    class ItemLoadChange {
        var info: TeamUserItemInfo? = null
        var position: Int = 0
    }

    val itemChangeBean by lazy { MutableLiveData<ItemLoadChange>() }
    fun getMemberTeamData(memberId: String, position: Int) {
        launch {
            showLoadingUI(true)
            val result = personRepository.getMemberTeamData(memberId)
            showLoadingUI(false)
            // On failure nothing is posted, so the row keeps its earlier state.
            if (result.success) {
                val change = ItemLoadChange().apply {
                    this.info = result.data
                    this.position = position
                }
                itemChangeBean.postValue(change)
            }
        }
    }

}
