/*
 * Nullable brand record usable as a sectioned-list entry.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.SectionEntity

data class GoodsBrandInfo(
    var brandDesc: String? = null,
    var brandId: String? = null,
    var brandName: String? = null,
    var createTime: String? = null,
    var image: String? = null,
    var imageUrl: String? = null
) : SectionEntity {

    /**
     * Always false: each brand renders as an item, never a header.
     */
    override val isHeader: Boolean
        get() = false
}
