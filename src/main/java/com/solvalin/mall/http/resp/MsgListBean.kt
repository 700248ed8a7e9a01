/*
 * Wraps one page of message items with its Pagination data and a status code.
 */
package com.solvalin.mall.http.resp

data class MsgListBean(
    var list: List<MsgListItem>? = null,
    var pagination: Pagination? = null,
    var status: Int? = null
)
