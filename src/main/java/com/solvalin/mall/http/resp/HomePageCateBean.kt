/*
 * Serializable home-page category entry.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * 首页商品分类
 */
data class HomePageCateBean(val categoryName: String) : Serializable {
    /**
     * These are body properties, so equals, hashCode and copy see only categoryName, and copy
     * resets them to their defaults.
     */
    var children: List<Any>? = null
    var categoryId: Int? = 0
    var checked: Boolean = false
    var categoryImage: String? = ""
    var mobileImage: String? = ""
    var grade: Int? = 0
    var pid: Int? = 0

}
