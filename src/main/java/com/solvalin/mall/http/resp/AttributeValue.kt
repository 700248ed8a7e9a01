/*
 * Immutable value text with its numeric id; both are required and non-null.
 */
package com.solvalin.mall.http.resp

data class AttributeValue(
    val attributeValue: String,
    val valueId: Int,

    )
