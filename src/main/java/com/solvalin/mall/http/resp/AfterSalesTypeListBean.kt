/*
 * Mutable data holder of a title, content text and integer value, all nullable.
 */
package com.solvalin.mall.http.resp

data class AfterSalesTypeListBean(
    var content: String?,
    var title: String?,
    var value: Int?
)
