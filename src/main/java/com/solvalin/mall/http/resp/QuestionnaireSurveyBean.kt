/*
 * Holds a questionnaire survey and its list of topics; every field is a nullable var, and the Any?
 * fields accept values of any type.
 */
package com.solvalin.mall.http.resp

data class QuestionnaireSurveyBean(
    var awardNumber: Any?,
    var awardType: Any?,
    var coverBannerPic: String?,
    var endTime: Any?,
    var enterBannerPic: String?,
    var id: Int?,
    var notes: Any?,
    var showType: Int?,
    var startTime: Any?,
    var status: Int?,
    var surveyQuestionDescribe: String?,
    var surveyQuestionName: String?,
    var surveyQuestionTitle: String?,
    var topicList: List<Topic>?
)
