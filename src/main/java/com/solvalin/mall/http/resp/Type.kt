/*
 * Pairs a nullable Int typeId with a nullable typeName string.
 */
package com.solvalin.mall.http.resp

data class Type(
    var typeId: Int? = null,
    var typeName: String? = null
)
