/*
 * Holds the fields of one goods record as a plain mutable data holder with no behavior of its own.
 */
package com.solvalin.mall.http.resp

/**
 * Every property is a nullable var that defaults to null, so an instance can be built with no
 * arguments and filled in later. Fields typed Any? accept values of any type. The generated
 * equals, hashCode, copy and toString cover all thirty properties.
 */
data class GoodsVO(
    var actualSales: Int? = null,
    var auditComment: Any? = null,
    var auditReason: Any? = null,
    var barCode: String? = null,
    var categoryPath: String? = null,
    var createTime: String? = null,
    var goodsBrief: String? = null,
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var goodsPrice: Double? = null,
    var goodsStock: Int? = null,
    var innerLabelList: Any? = null,
    var isLock: Int? = null,
    var isOffline: Int? = null,
    var isVirtualGoods: Int? = null,
    var mainImage: String? = null,
    var marketPrice: Double? = null,
    var offlineComment: Any? = null,
    var offlineReason: Any? = null,
    var productId: Long? = null,
    var productList: Any? = null,
    var productStockWarningState: Any? = null,
    var sourceName: String? = null,
    var state: Int? = null,
    var stateValue: String? = null,
    var storeId: Int? = null,
    var storeIsRecommend: Int? = null,
    var storeName: String? = null,
    var virtualSales: Int? = null,
    var warning: Any? = null
)
