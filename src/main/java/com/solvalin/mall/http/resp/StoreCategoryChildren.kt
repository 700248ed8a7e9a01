/*
 * Holds one child category whose fields match StoreCategoryBean, except that children is an
 * untyped List<Any>, so deeper levels carry no typed structure.
 */
package com.solvalin.mall.http.resp

data class StoreCategoryChildren(
    var children: List<Any>? = null,
    var createTime: String? = null,
    var innerLabelId: String? = null,
    var innerLabelName: String? = null,
    var innerLabelSort: Int? = null,
    var isShow: Int? = null,
    var parentInnerLabelId: Int? = null,
    var updateTime: Any? = null
)
