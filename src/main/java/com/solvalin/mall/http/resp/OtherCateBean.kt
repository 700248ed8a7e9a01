/*
 * Holds one category-page response: child categories, a page of goods and paging counts, all
 * nullable. The two nested MultiItemEntity wrappers split this into a header row of categories and
 * a content row of goods, so one mixed list can show both.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

class OtherCateBean {
    var categoryList: List<Category>? = null
    var goodsList: List<Goods>? = null
    var pagination: Pagination? = null

    class MoreHeaderData : MultiItemEntity {
        /**
         * The constant 0 marks header rows and content rows use 1; a multi-type adapter picks the
         * layout from this value, so the two must stay different.
         */
        override val itemType get() = 0
        var categoryList : List<Category>? = null
    }

    class MoreContentData : MultiItemEntity {
        override val itemType get() = 1
        var goodsList : List<Goods>? = null
    }

    class Category {
        var categoryId: Int? = null
        var categoryName: String? = null
        var pid: Int? = null
        var grade: Int? = null
        var categoryImage: String? = null
    }

    /**
     * goodsPrice is a Double while marketPrice is a String, so comparing or formatting the two
     * needs a conversion first.
     */
    class Goods {
        var goodsId: Long? = null
        var defaultProductId: Long? = null
        var goodsName: String? = null
        var goodsImage: String? = null
        var goodsBrief: String? = null
        var goodsRank: Any? = null
        var sendCoin: Double? = null
        var goodsPrice: Double? = null
        var marketPrice: String? = null
        var integralRatio: Any? = null
        var rankId : Any? = null
        var isFollowGoods: Boolean? = null
        var isOwnShop: Int? = null
        var storeId: Int? = null
        var storeName: String? = null
        var commentsNumber: Int? = null
        var saleNum: Int? = null
        var activityList: Any? = null
        var categoryId1: Int? = null
        var categoryId2: Int? = null
        var categoryId3: Int? = null
        var storeCategoryId: List<Any>? = null
    }
}
