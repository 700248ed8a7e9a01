package com.solvalin.mall.http.resp

/**
 * The list may be null; pagination has no declared type.
 */
data class IntegralGoodsBean(
    var list: List<IntegralGoodsItem>? = null,
    var pagination: Any? = null,
    var status: Int? = null
)
