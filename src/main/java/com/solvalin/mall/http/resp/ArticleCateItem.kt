/*
 * Pairs a nullable id string with a name; both default to null.
 */
package com.solvalin.mall.http.resp

data class ArticleCateItem(
    var id: String? = null,
    var name: String? = null
)
