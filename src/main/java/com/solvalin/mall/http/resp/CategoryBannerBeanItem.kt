/*
 * Describes one category banner: image path and URL, size, link type and value, plus untyped info.
 */
package com.solvalin.mall.http.resp

data class CategoryBannerBeanItem(
        val height: Int,
        val imgPath: String,
        val imgUrl: String,
        val info: Any,
        val link_type: String,
        val link_value: String,
        val width: Int
)
