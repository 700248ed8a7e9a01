/*
 * Immutable response model holding one order's store details alongside its list of ordered
 * products.
 */
package com.solvalin.mall.http.resp

data class AppealStoreGoodsListBean(
    val orderProductListVOList: List<OrderProductListVO>,
    val orderSn: String,
    val storeId: String,
    val storeLogo: String,
    val storeName: String
)
