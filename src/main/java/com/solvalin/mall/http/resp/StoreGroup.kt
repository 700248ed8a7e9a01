/*
 * Holds one store's share of an order response: its coupons split into available and disabled
 * lists, its product lists, fees, amounts, discount and remark.
 */
package com.solvalin.mall.http.resp

/**
 * Every property is a nullable var defaulting to null, so an empty instance can be built and
 * filled later; money values mix Double and String.
 */
data class StoreGroup(
    var availableCouponList: List<Coupon>? = null,
    var disabledCouponList: List<Coupon>? = null,
    var expressFee: Double? = null,
    var goodsAmount: String? = null,
    var productList: List<Product>? = null,
    var sendProductList: List<SendProductBean>? = null,
    var storeId: String? = null,
    var storeName: String? = null,
    var totalAmount: Double? = null,
    var totalDiscount: String? = null,
    var remark: String? = null,
    var isSxb: Int? = null
)
