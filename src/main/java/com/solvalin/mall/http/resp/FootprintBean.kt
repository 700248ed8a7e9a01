/*
 * Groups FootprintDetailBean entries under one time string; the list has no default.
 */
package com.solvalin.mall.http.resp

data class FootprintBean(
    var time: String = "",
    var productLookLogInfoList: List<FootprintDetailBean>
)
