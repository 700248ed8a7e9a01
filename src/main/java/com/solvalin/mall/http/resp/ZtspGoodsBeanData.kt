/*
 * info has no default and is non-null, so construction must supply it.
 */
package com.solvalin.mall.http.resp

data class ZtspGoodsBeanData(
    val info: List<GoodsInfo>
)
