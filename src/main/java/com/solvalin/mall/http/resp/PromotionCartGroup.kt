/*
 * Mutable promotion group whose fields all default to null, so it can be built with no arguments.
 */
package com.solvalin.mall.http.resp

data class PromotionCartGroup(
    var cartList: List<Cart>? = null,
    var promotionDes: String? = null,
    var promotionId: Int? = null,
    var promotionType: Int? = null,
    var totalAmount: Double? = null,
    var totalDiscount: Double? = null
)
