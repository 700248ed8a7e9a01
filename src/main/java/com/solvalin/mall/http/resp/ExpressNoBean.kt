/*
 * Carries delivery counts, product image and name, and ExpressNoItem shipment records; any field
 * may be null.
 */
package com.solvalin.mall.http.resp

data class ExpressNoBean(var deliverNum: Int?,
                         var list: List<ExpressNoItem>?,
                         var noDeliverNum: Int?,
                         var productNum: Int?,
                         var productImage: String?,
                         var goodsName: String?)
