/*
 * Wraps one page of goods entries with untyped pagination and a status code.
 */
package com.solvalin.mall.http.resp

data class GoodsListBean(
    val list: List<GoodsItemBean>?,
    val pagination: Any,
    val status: Int
)
