/*
 * Holds one promotion's grade, name, type and identifiers, all required and immutable.
 */
package com.solvalin.mall.http.resp

data class ActivityList(
    val promotionGrade: Int,
    val promotionName: String,
    val promotionType: Int,
    val goodsPromotionId: Int,
    val promotionId: Int
)
