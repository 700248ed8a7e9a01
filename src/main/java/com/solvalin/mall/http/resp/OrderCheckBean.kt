package com.solvalin.mall.http.resp

//订单核销
data class OrderCheckBean(
    var productList: List<Product>? = null,
    var state: Int? = null,//订单状态
    var stateValue: String? = null
)
