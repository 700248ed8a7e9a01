/*
 * Category node with non-null fields; children is untyped Any, so callers must cast it.
 */
package com.solvalin.mall.http.resp

data class Children(
    val categoryId: Int,
    val categoryImage: String,
    val categoryName: String,
    val children: Any,
    val grade: Int,
    val mobileImage: String,
    val pid: Int
)
