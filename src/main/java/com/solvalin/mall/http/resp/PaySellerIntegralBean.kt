package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * <p>
 *     企业商家转账信息记录
 * <p>
 */
data class PaySellerIntegralBean(
    var changeIntegral: String? = null,
    var payTime: String? = null,
    var sellerName: String? = null
)  : Serializable
