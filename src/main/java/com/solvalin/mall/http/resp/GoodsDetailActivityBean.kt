/*
 * Mutable promotion record for goods detail; every field, including the description list, defaults
 * to null.
 */
package com.solvalin.mall.http.resp

data class GoodsDetailActivityBean(
    var descriptionList: MutableList<String>?=null,
    var goodsPromotionId: Int ?=null,
    var promotionGrade: Int ?=null,
    var promotionId: Int ?=null,
    var promotionName: String ?=null,
    var promotionType: Int ?=null
)
