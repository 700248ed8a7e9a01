/*
 * One question with its reply; all fields nullable, defaulting to null.
 */
package com.solvalin.mall.http.resp

data class NormalQuestionItem(
    var isShow: Int? = null,//是否展示
    var msgContent: String? = null,
    var msgReply: String? = null,
    var problemMsgId: Int? = null,
    var sort: Int? = null,
    var storeId: Int? = null
)
