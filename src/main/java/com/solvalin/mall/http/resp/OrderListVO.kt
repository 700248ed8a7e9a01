/*
 * One order's store details and product entries; all fields required.
 */
package com.solvalin.mall.http.resp

data class OrderListVO(
    val orderProductListVOList: List<OrderProductListVO>,
    val orderSn: String,
    val storeId: Int,
    val storeLogo: String,
    val storeName: String
)
