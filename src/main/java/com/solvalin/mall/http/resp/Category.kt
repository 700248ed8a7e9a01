/*
 * Pairs a category id with its name.
 */
package com.solvalin.mall.http.resp

/**
 * Both properties are non-null and have no defaults.
 */
data class Category(
        val categoryId: Int,
        val categoryName: String
)
