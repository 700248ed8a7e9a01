/*
 * Holds a store category and its StoreCategoryChildren list; every field is nullable and defaults
 * to null when no value is given.
 */
package com.solvalin.mall.http.resp

data class StoreCategoryBean(
    var children: List<StoreCategoryChildren>? = null,
    var createTime: String? = null,
    var innerLabelId: String? = null,
    var innerLabelName: String? = null,
    var innerLabelSort: Int? = null,
    var isShow: Int? = null,
    var parentInnerLabelId: Int? = null,
    var updateTime: Any? = null
)
