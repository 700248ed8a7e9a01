/*
 * Groups goods with their online time as a section entry whose isHeader is always false.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.SectionEntity

data class StoreNewGoodsBean(
    var goodsVOList: List<GoodsVO>? = null,
    var onLineTime: String? = null
) : SectionEntity {
    override val isHeader: Boolean
        get() = false
}
