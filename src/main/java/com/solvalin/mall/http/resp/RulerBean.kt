/*
 * Immutable data class of six non-null strings, equal only when every field matches.
 */
package com.solvalin.mall.http.resp

data class RulerBean(
    val content: String,
    val location: String,
    val name: String,
    val title: String,
    val type: String,
    val pic: String
)
