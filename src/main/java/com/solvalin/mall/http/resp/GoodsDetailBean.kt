/*
 * Holds one goods record as a data class, whose generated equals, hashCode, copy and toString
 * cover every constructor property, including the mutable followGoods flag.
 */
package com.solvalin.mall.http.resp

/**
 * Only deliverInfo, goodsVideo, tags, isSxb and goodsDecoType may be null. The image and
 * goodsParameterList elements are typed Any, so readers must check or cast them before use.
 */
data class GoodsDetailBean(
    val afterSaleService: Int,
    val availableCheck: Int,
    val bottomTemplateContent: String,
    val brandId: Int,
    val brandName: String,
    val categoryId1: Int,
    val categoryId2: Int,
    val categoryId3: Int,
    val categoryPath: String,
    val defaultProduct: DefaultProduct,
    val deliverInfo: DeliverInfo?,
    val effectSpecValueIds: List<String>,
    var followGoods: Boolean,
    val goodsBrief: String,
    val goodsDetails: String,
    val goodsId: String,
    val goodsName: String,
    val goodsParameterList: List<Any>,
    val goodsVideo: String?,
    val image: Any,
    val integral: Int,
    val isVirtualGoods: Int,
    val sales: String,
    val sendCoin: Double,
    val serviceLabels: List<ServiceLabel>,
    val shareImage: String,
    val shareLink: String,
    val specs: List<Spec>,
    val statPrice: String,
    val state: Int,
    val storeInf: StoreInf,
    val topTemplateContent: String,
    val tags:String?,
    val isSxb:Int?,
    val goodsDecoType:Int?
)
