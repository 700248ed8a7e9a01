/*
 * Holds one brand's id, name and image as an immutable value.
 */
package com.solvalin.mall.http.resp

data class Brand(
    val brandId: Int,
    val brandName: String,
    val image: String,
)
