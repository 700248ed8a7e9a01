/*
 * Holds one goods entry from a list response as nullable properties that all start at null, so any
 * field the payload leaves out stays null. Being Serializable, a whole entry can be passed
 * anywhere Java serialization is required.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

class GoodsItemBean:Serializable{
    var activityList: List<ActivityList>? = null
        /**
         * Properties marked private set can be read from outside but not reassigned; only
         * defaultProductId, goodsId, isFollowGoods, isSxb and tags have public setters.
         */
        private set
    var categoryId1: Int? = null
        private set
    var categoryId2: Int? = null
        private set
    var categoryId3: Int? = null
        private set
    var commentsNumber: Int? = null
        private set
    var defaultProductId: Long? = null
    var goodsBrief: String? = null
        private set
    var goodsId: Long? = null
    var goodsImage: String? = null
        private set
    var goodsName: String? = null
        private set
    /**
     * The price is kept as text here, while marketPrice is a Double, so parse it before comparing
     * the two.
     */
    var goodsPrice: String? = null
        private set
    var goodsRank: String? = null
        private set
    /**
     * Typed Any?, so callers must check the runtime type before using it.
     */
    var integralRatio: Any? = null
        private set
    var isFollowGoods: Boolean? = null
    var isOwnShop: Int? = null
        private set
    var isSxb: Int? = null
    var marketPrice: Double? = null
        private set
    var rankId: Any? = null
        private set
    var saleNum: Int? = null
        private set
    var sendCoin: String? = null
        private set
    var storeCategoryId: List<Int>? = null
        private set
    var storeId: String? = null
        private set
    var storeName: String? = null
        private set
    var tags: String? = null

    /**
     * Lists every property except isSxb and tags.
     */
    override fun toString(): String {
        return "GoodsItemBean(activityList=$activityList, categoryId1=$categoryId1, categoryId2=$categoryId2, categoryId3=$categoryId3, commentsNumber=$commentsNumber, defaultProductId=$defaultProductId, goodsBrief=$goodsBrief, goodsId=$goodsId, goodsImage=$goodsImage, goodsName=$goodsName, goodsPrice=$goodsPrice, goodsRank=$goodsRank, integralRatio=$integralRatio, isFollowGoods=$isFollowGoods, isOwnShop=$isOwnShop, marketPrice=$marketPrice, rankId=$rankId, saleNum=$saleNum, sendCoin=$sendCoin, storeCategoryId=$storeCategoryId, storeId=$storeId, storeName=$storeName)"
    }


}
