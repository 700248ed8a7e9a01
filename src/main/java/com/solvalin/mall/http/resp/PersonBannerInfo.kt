/*
 * Mutable data class for one banner entry describing a goods item; every property is nullable, so
 * readers must handle null.
 */
package com.solvalin.mall.http.resp

data class PersonBannerInfo(var actualSales: Int?, var defaultProductId: Long?, var goodsId: Long?,
                            var goodsName: String?, var goodsPrice: Double?, var link_value: String?,
                            var mainImgUrl: String?, var seckillId: String?, var name: String?,
                            var categoryId: Int?, var decoId: Int?)
