/*
 * Groups reason entries; only reasonVo has a concrete type, and the other fields are untyped Any.
 */
package com.solvalin.mall.http.resp

data class ReasonListBean(
    var afterSaleTypeVoList: Any? = null,
    var packAgeList: Any? = null,
    var reasonVo: List<ReasonVo>? = null,
    var source: Any? = null
)
