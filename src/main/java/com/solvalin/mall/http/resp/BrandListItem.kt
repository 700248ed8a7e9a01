/*
 * Groups the brands listed under one initial into a single section entry.
 */
package com.solvalin.mall.http.resp

import android.text.TextUtils

import com.chad.library.adapter.base.entity.SectionEntity

data class BrandListItem(
    var brandInitial: String? = null,
    var goodsBrandInfoList: List<GoodsBrandInfo>? = null,
)  : SectionEntity {

    /**
     * A null or empty initial marks this entry as a plain item, not a header.
     */
    override val isHeader: Boolean
        get() = !TextUtils.isEmpty(brandInitial)
}
