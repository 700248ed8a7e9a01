/*
 * Carries a recommended-goods home block as nullable display settings plus a HomeItemRecommendData
 * payload, and tags it as a multi-item list entry.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeItemRecommendBean(
    var admin_icon: String? = null,
    var admin_text: String? = null,
    var border_radius: Int? = 0,
    var border_style: String? = null,
    var cart_icon_type: Int? = null,
    var data: HomeItemRecommendData? = null,
    var goods_margin: Int = 0,
    var id: Int? = null,
    var isshow_search: Int? = null,
    var is_show: Boolean? = null,
    var isshow_sales: Int? = null,
    var page_margin: Int? = null,
    var show_style: String? = null,
    var text_align: String? = null,
    var text_style: String? = null,
    var type: String? = null
) : MultiItemEntity {
    /**
     * Always 6, whatever type or show_style hold, so a multi-item adapter keyed on itemType gives
     * every recommend block one view type.
     */
    override val itemType: Int get() {
        return 6;
    }
}
