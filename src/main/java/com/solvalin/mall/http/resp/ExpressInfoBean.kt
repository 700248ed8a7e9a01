/*
 * Holds shipment details: carrier name, tracking number, goods image and the ExpressInfoItem route
 * steps, each field null by default.
 */
package com.solvalin.mall.http.resp

data class ExpressInfoBean(
    var expressName: String?=null,
    var expressNumber: String?=null,
    var goodsImage: String?=null,
    var routeList: List<ExpressInfoItem>?=null,
    var type: String?=null
)
