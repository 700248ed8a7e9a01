/*
 * Holds one option's id, questionTopicId and itemValue, all nullable strings.
 */
package com.solvalin.mall.http.resp

data class TopicItem(
    var id: String? = null,
    var questionTopicId: String? = null,
    var itemValue: String? = null
)
