/*
 * Carries a message link's target: a type plus order, afsSn and product identifiers.
 */
package com.solvalin.mall.http.resp

data class MsgLinKBean(
    var type: String? = null,
    var orderSn: String? = null,
    var afsSn: String? = null,
    var productId: Long? = null
)
