/*
 * Immutable promotion record plus one mutable selection flag.
 */
package com.solvalin.mall.http.resp

data class PromotionBean(
    val promotionType: Int,
    val promotionDes: String,
    val goodsPromotionId: Int,
    val promotionId: Int
) {
    /**
     * This is a body property, so equals, hashCode and copy ignore it.
     */
    var isSelect: Boolean? = null
}
