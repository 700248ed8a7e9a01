/*
 * Holds a response record whose properties are all mutable and nullable with null defaults, so
 * calling the constructor with no arguments yields an empty record.
 */
package com.solvalin.mall.http.resp

data class IntegralGoodsChildren(
	var children: List<Any>? = null,
	var `data`: Any? = null,
	var goodsList: List<Any>? = null,
	var grade: Int? = null,
	var image: String? = null,
	var labelId: Int? = null,
	var labelName: String? = null,
	var parentLabelId: Int? = null,
	var sort: Int? = null
)
