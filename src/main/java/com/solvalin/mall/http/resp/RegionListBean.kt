/*
 * Immutable region tree node: each instance holds its child regions as nested instances of this
 * same type.
 */
package com.solvalin.mall.http.resp

data class RegionListBean(
    val children: List<RegionListBean>,
    val nativeCode: Any,
    val parentCode: String,
    val regionCode: String,
    val regionLevel: Int,
    val regionName: String
)
