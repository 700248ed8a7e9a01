/*
 * Loads a survey's details and submits a user's answers through the repository, showing the
 * loading indicator around each request and publishing each result as LiveData for the screen to
 * observe.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.http.request.UserCheckAnswerBean
import com.solvalin.mall.http.resp.QuestionnaireSurveyBean

class QuestionnaireSurveyModel : BaseViewModel(){

    private val otherRepository by lazy { OtherRepository() }

    val questionnaireSurveyBean by lazy { MutableLiveData<QuestionnaireSurveyBean>() }

    val commitSuccess by lazy { MutableLiveData<Boolean>() }

    fun surveyQuestionDetails(id: String?){
        launch {
            showLoadingUI(true)
            // A null id becomes the text "null" through toString, so the request is still sent.
            val model = otherRepository.surveyQuestionDetails(id.toString())
            showLoadingUI(false)
            questionnaireSurveyBean.postValue(model.data)
        }
    }

    fun saveSurveyQuestionRecord(surveyQuestionId:String?,itemList: List<UserCheckAnswerBean>){
        launch {
            showLoadingUI(true)
            val model = otherRepository.saveSurveyQuestionRecord(surveyQuestionId.toString(),itemList)
            showLoadingUI(false)
            // The success flag is posted whatever its value, so observers see failed submissions
            // too.
            commitSuccess.postValue(model.success)
        }
    }

}
