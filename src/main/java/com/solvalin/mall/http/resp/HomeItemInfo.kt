/*
 * Holds one goods record as a plain class, not a data class, so equality and toString come from
 * Any rather than from the fields. Every property is mutable, nullable and null by default. Status
 * codes are plain Int values with no enum checking, prices are Strings and sendCoin is a Double,
 * so callers must parse or compare them themselves.
 */
package com.solvalin.mall.http.resp

class HomeItemInfo {
    /**
     * 实际销量
     */
    var actualSales: Int? = null

    /**
     * 审核原因
     */
    var auditReason: String? = null

    /**
     * 商品条码
     */
    var barCode: String? = null

    /**
     * 分类路径
     */
    var categoryPath: String? = null

    /**
     * 创建时间
     */
    var createTime: String? = null

    var goodsBrief: String? = null

    /**
     * 商品ID
     */
    var goodsId: Long? = null

    /**
     * 商品名称
     */
    var goodsName: String? = null

    /**
     * 商品价格
     */
    var goodsPrice: String? = null

    /**
     * 商品库存
     */
    var goodsStock: Int? = null

    /**
     * 锁定时间
     */
    var isLock: Int? = null

    /**
     * 是否下架,1下架,0 上架
     */
    var isOffline: Int? = null

    /**
     * 判断是虚拟还是实体商品：1为虚拟，0为实体商品
     */
    var isVirtualGoods: Int? = null

    /**
     * 主图
     */
    var mainImage: String? = null

    /**
     * 市场价格
     */
    var marketPrice: String? = null

    /**
     * 下架说明
     */
    var offlineComment: String? = null

    /**
     * 下架原因
     */
    var offlineReason: String? = null

    /**
     * 商品SPUID
     */
    var productId: Long? = null
    /**
     * The element type is Any, so callers must cast each entry themselves.
     */
    var productList: List<Any>? = null

    /**
     * 赠送积分
     */
    var sendCoin: Double? = null

    /**
     * 来源
     */
    var sourceName: String? = null

    /**
     * 状态0:已下架|1:待审核|2:审核未通过|3:已上架
     */
    var state: Int? = null

    /**
     * 状态描述
     */
    var stateValue: String? = null

    /**
     * 商家ID
     */
    var storeId: Int? = null

    /**
     * 是否推荐（0：否；1：是；）
     */
    var storeIsRecommend: Int? = null

    /**
     * 商家名称
     */
    var storeName: String? = null
    /**
     * Kept apart from actualSales; nothing here combines the two.
     */
    var virtualSales: Int? = null
}
