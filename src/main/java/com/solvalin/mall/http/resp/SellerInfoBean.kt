/*
 * Holds a seller's integral balance and total; all fields are nullable vars that default to null.
 */
package com.solvalin.mall.http.resp

data class SellerInfoBean(
    var id: Int? = null,
    var memberId: Int? = null,
    var memberSellerName: String? = null,
    var memberSellerRule: String? = null,
    var sellerIntegralBalance: Int? = null,
    var sellerIntegralTotal: Int? = null,
    var state: Int? = null
)
