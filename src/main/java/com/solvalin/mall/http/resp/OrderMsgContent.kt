/*
 * Plain mutable holder for one order's fields; every property is nullable, and instances compare
 * by identity.
 */
package com.solvalin.mall.http.resp

/**
 * 客服消息里的订单卡片
 */
class OrderMsgContent {
    var orderSn: String? = null
    var orderState: Int? = null
    var orderStateValue: String? = null
    var createTime: String? = null
    var productId: Long? = null
    var goodsName: String? = null
    var goodsImage: String? = null
    var goodsPrice: String? = null
}
