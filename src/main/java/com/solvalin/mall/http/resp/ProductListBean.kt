/*
 * Immutable holder of three string fields, where only returnAmount may be null.
 */
package com.solvalin.mall.http.resp

data class ProductListBean(
        val afsNum: String,
        val orderProductId: String,
        val returnAmount: String?
)
