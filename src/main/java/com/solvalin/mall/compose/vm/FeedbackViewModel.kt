/*
 * Submits member feedback, fetches a page of feedback and updates the recommend switch through
 * PersonRepository, posting results to LiveData the UI observes. Submitting and the switch update
 * show the loading UI around the request; the list fetch does not.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.FeedbackBean

class FeedbackViewModel : BaseViewModel() {
    private val repository by lazy { PersonRepository() }
    val commitState by lazy { MutableLiveData<Boolean>() }
    val feedbackList by lazy { MutableLiveData<List<FeedbackBean>>() }
    /**
     * Page number sent with each list request; nothing here advances it, so callers set it before
     * calling memberFeedbackList.
     */
    var index = 1

    /**
     * [phone] 手机号码
     */
    fun saveMemberFeedback(content: String, image: String,phone: String) {
        launch {
            showLoadingUI(true)
            val httpResponseModel = repository.saveMemberFeedback(content, image,phone)
            showLoadingUI(false)
            commitState.postValue(httpResponseModel.success)
        }
    }

    fun memberFeedbackList(state: String?) {
        launch {
            val httpResponseModel = repository.memberFeedbackList(state,index)
            feedbackList.postValue(httpResponseModel.data)
        }
    }

    fun updateRecommendSwitch(recommendSwitch: Int) {
        launch {
            showLoadingUI(true)
            val httpResponseModel = repository.updateRecommendSwitch(recommendSwitch)
            // The stored user changes only after the server accepts the new value; a null
            // memberTemplateBean leaves it unchanged.
            if (httpResponseModel.success) {
                ConfigLoader.dataStoreConfig.updateUser {
                    it.memberTemplateBean?.recommendSwitch = recommendSwitch
                }
            }
            showLoadingUI(false)
        }
    }
}
