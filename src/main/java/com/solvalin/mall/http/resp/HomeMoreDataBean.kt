/*
 * Wraps one page of extra home items with pagination and status, presented to multi-item lists as
 * type 8.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeMoreDataBean(
    var list: List<HomeMoreDataItem>? = null,
    var pagination: Pagination? = null,
    var status: Int? = null
) : MultiItemEntity {
    override val itemType: Int get() {
        return 8;
    }
}
