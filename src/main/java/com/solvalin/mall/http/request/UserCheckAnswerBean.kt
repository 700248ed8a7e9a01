/*
 * Carries one answer: the item content with its topic and item IDs.
 */
package com.solvalin.mall.http.request

class UserCheckAnswerBean(

    var memberItemContent : String?,
    var questionTopicId : String?,
    var questionTopicItemId : String?
)
