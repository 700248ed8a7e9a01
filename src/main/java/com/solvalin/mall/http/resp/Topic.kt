/*
 * checkAnswer is a mutable list, so it can be edited in place, unlike topicItemList.
 */
package com.solvalin.mall.http.resp

data class Topic(
    var questionNo: String? = null,
    var topicTitle: String? = null,
    var isMultiselect: Int? = null,
    var topicItemList: List<TopicItem>? = null,
    var checkAnswer: MutableList<TopicItem>? = null
)
