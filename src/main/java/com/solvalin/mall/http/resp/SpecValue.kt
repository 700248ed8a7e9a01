/*
 * One selectable specification value, with its id, display text, check state and an untyped image
 * field.
 */
package com.solvalin.mall.http.resp

data class SpecValue(
    val checkState: Int,
    val image: Any,
    val specValue: String,
    val specValueId: String
)
