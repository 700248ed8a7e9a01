/*
 * Backs the sign-in screen with LiveData that the UI observes. Each public fetch runs in a
 * coroutine started by the inherited launch, calls a repository and posts the response data to one
 * LiveData. A successful sign-in and a completed reward ad both re-fetch the sign data, and the ad
 * path also re-fetches the task list. The field reCount is shared by the retry path of the reward
 * ad, so clickCompleteMission must start each attempt.
 */
package com.solvalin.mall.compose.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.compose.vm.repository.AccountRepository
import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.log
import com.solvalin.mall.http.resp.ArticleListBean
import com.solvalin.mall.http.resp.RulerBean
import com.solvalin.mall.http.resp.SignHistoryBean
import com.solvalin.mall.http.resp.SignInBean
import com.solvalin.mall.http.resp.SignInTaskBean
import com.solvalin.mall.utils.ToBidAdUtils

/**
 * 签到业务 VM
 */
class SignInViewModel : BaseViewModel() {

    /**
     * Each repository is built on first use and then kept for the life of this ViewModel.
     */
    private val accountRepository by lazy { AccountRepository() }
    private val otherRepository by lazy { OtherRepository() }
    private val personRepository by lazy { PersonRepository() }

    //签到  签到数据
    val signInBean by lazy { MutableLiveData<SignInBean>() }

    // 获积分列表
    val signInTaskList by lazy { MutableLiveData<List<SignInTaskBean>>() }

    //获取资讯列表
    val articleList by lazy { MutableLiveData<ArticleListBean>() }

    /**
     * signHistory reads this page number but never changes it, so callers must set it before each
     * request.
     */
    var pageIndex = 1
    val signHistoryBean by lazy { MutableLiveData<SignHistoryBean>() }

    // 冻结规则
    val frozenRulesStr by lazy {
        MutableLiveData<RulerBean>()
    }

    /**
     * 获取签到数据
     */
    fun getSignData() {
        launch(block = {
            val response = accountRepository.signData()
            signInBean.postValue(response.data)
        })
    }

    /**
     * 签到
     */
    fun signPike() {
        launch(block = {
            showLoadingUI(true)
            val response = accountRepository.signPike()
            showLoadingUI(false)
            if (response.success) {
                // Re-fetching after a successful sign-in makes signInBean show the new state
                // without a separate update.
                getSignData()
            }
        })
    }

    /**
     * 获取积分列表
     */
    fun signTaskList() {
        launch(block = {
            val response = accountRepository.signTaskList()

            signInTaskList.postValue(response.data)
        })
    }

    /**
     * 获取资讯列表
     */
    fun getArticleList_2() {
        launch(block = {
            val response = personRepository.articleList(null, "1", 1, 4)
            articleList.postValue(response.data)
        })
    }

    /**
     * 获取签到历史
     */
    fun signHistory() {
        launch(block = {
            val response = accountRepository.signHistory(pageIndex)
            showLoadingUI(false)
            signHistoryBean.postValue(response.data)
        })
    }

    var reCount = 0
    fun clickCompleteMission(activity: Activity) {
        log("clickCompleteMission")
        // Resetting here gives each user click its own retry budget.
        reCount = 0
        showLoadingUI(true)
        completeMission(activity)
    }

    private fun completeMission(activity: Activity) {
        // 看完激励广告即完成任务，刷新签到数据；加载失败重试，最多 3 次
        val userId = ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.memberId?.toString() ?: ""
        ToBidAdUtils.showRewardAd(activity, userId) {
            // Only these two status values are handled; any other status does nothing.
            when (it) {
                ToBidAdUtils.AD_SHOW_COMPLETE -> {
                    showLoadingUI(false)
                    getSignData()
                    signTaskList()
                }
                // The post-increment compares before counting: errors seen at reCount 0, 1 and 2
                // retry, so at most four shows run before the fourth error finds 3 and hides the
                // loading UI.
                ToBidAdUtils.AD_LOAD_ERROR -> if (reCount++ < 3) completeMission(activity) else showLoadingUI(false)
            }
        }
    }

    /**
     * 获取规则
     */
    fun getRules() {
        launch(block = {
            val keys = "21"
            val response = otherRepository.describeMany("20,${keys}")
            response.data?.let {
                // The data goes through a JSON round trip so that it becomes a typed map keyed by
                // rule key.
                val json = GsonUtils.toJson(it)
                val type = object : TypeToken<LinkedTreeMap<String, RulerBean>>() {}.type
                val rules: LinkedTreeMap<String, RulerBean> =
                    GsonUtils.fromJson(
                        json,
                        type
                    ) as LinkedTreeMap<String, RulerBean>
                // A response without key "21" posts null.
                frozenRulesStr.postValue(rules[keys])
            }
        })

    }

}
