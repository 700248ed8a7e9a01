/*
 * Holds one goods row for a multi-type list; every field is nullable and defaults to null, so an
 * instance can be built empty and filled field by field.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeMoreDataItem(
    var barCode: String? = null,
    var categoryPath: String? = null,
    var createTime: String? = null,
    var goodsBrief: String? = null,
    var goodsId: Long? = null,
    var goodsName: String? = null,
    /**
     * 实际销量
     */
    var actualSales: String? = null,
    /**
     * 价格
     */
    var goodsPrice: String? = null,
    var goodsStock: Int? = null,
    var isVirtualGoods: Int? = null,
    var mainImage: String? = null,
    var marketPrice: Double? = null,
    var productId: Long? = null,
    var sendCoin: Double? = null,
    var storeId: Int? = null,
    var storeIsRecommend: Int? = null,
    var storeName: String? = null,
    var tags: String? = null,
    var isSxb: Int? = null,
    var goodsDecoType: Int? = null,
) : MultiItemEntity {
    /**
     * Starts at 0 and is a var, so a caller can change which layout a multi-item adapter picks for
     * this row.
     */
    override var itemType = 0
}
