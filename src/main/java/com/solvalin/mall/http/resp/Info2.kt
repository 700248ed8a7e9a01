/*
 * Category record that holds its ids and grade as nullable Strings rather than Ints.
 */
package com.solvalin.mall.http.resp

data class Info2(
        var categoryId: String? = null,
        var categoryName: String? = null,
        var grade: String? = null,
        var pid: String? = null
)
