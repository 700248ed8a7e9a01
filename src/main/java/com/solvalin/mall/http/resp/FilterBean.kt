/*
 * Groups attribute, brand and category lists, and any of them may be null.
 */
package com.solvalin.mall.http.resp

data class FilterBean(
        val attributeList: List<Attribute>?,
        val brandList: List<Brand>?,
        val categoryList: List<Category>?
)
