/*
 * Holds one page of brand sections with pagination and a status code.
 */
package com.solvalin.mall.http.resp

data class BrandListBean(
    var list: List<BrandListItem>? = null,
    var pagination: Pagination? = null,
    var status: Int? = null,
)
