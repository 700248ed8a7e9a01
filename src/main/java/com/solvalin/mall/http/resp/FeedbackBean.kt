/*
 * Holds one feedback entry with its content, contact, state and handling details.
 */
package com.solvalin.mall.http.resp

/**
 * handleTime, handler and typeId are typed Any?, so readers must cast them.
 */
data class FeedbackBean(
        var content: String?,
        var createTime: String?,
        var feedbackId: Int?,
        var handleTime: Any?,
        var handler: Any?,
        var image: String?,
        var memberId: Int?,
        var phone: String?,
        var handlerContent: String?,
        var state: Int?,
        var typeId: Any?)
