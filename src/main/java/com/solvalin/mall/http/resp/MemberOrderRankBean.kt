/*
 * Groups one month's member order ranking entries into a list.
 */
package com.solvalin.mall.http.resp

data class MemberOrderRankBean(
    val month: String,
    val rankList: List<MemberOrderRankListBean>,
)
