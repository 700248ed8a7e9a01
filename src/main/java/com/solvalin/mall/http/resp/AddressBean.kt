/*
 * Holds one page of address items with pagination and status, each nullable.
 */
package com.solvalin.mall.http.resp

data class AddressBean(
    var list: List<AddressItem>? = null,
    var pagination: Pagination? = null,
    var status: Int? = null
)
