/*
 * A titled section entry whose isHeader is always true, unlike goods entries.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.SectionEntity

data class StoreNewGoodsHeader(var title: String?) : SectionEntity {

    override val isHeader: Boolean
        get() = true

}
