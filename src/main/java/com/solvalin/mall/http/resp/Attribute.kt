/*
 * Immutable group of an id, a name and its AttributeValue entries, none nullable.
 */
package com.solvalin.mall.http.resp

data class Attribute(
    val attributeId: Int,
    val attributeName: String,
    val attributeValueList: List<AttributeValue>,

    )
