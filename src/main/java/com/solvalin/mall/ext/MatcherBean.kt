package com.solvalin.mall.ext

/**
 * 需要着色的一段文字：[startIndex, endIndex) 和颜色
 */
data class MatcherBean(val startIndex: Int, val endIndex: Int, val color: Int)
