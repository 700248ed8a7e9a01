/*
 * Immutable response holder that groups the product, delivery details, share fields and spec list.
 */
package com.solvalin.mall.http.resp

data class ProductBean(
    val defaultProduct: DefaultProduct,
    val deliverInfo: DeliverInfo,
    val sendCoin: Double,
    val shareImage: String,
    val shareLink: String,
    val specs: List<Spec>
)
