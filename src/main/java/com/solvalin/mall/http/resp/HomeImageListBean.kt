/*
 * Holds an image-list record for a multi-type list adapter. Most fields are nullable with empty,
 * zero or false defaults, but height is a non-null String.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeImageListBean(
    var admin_icon: String? = "",
    var admin_text: String? = "",
    var data: List<Data>? = null,
    var height: String  = "",
    var id: Int? = 0,
    var img: String? = "",
    var img_path: String? = "",
    var info: Any? = "",
    var is_show: Boolean? = false,
    var sele_style: Int? = 0,
    var title: String? = "",
    var type: String? = "",
    var url_type: String? = "",
    var width: String? = "",
) : MultiItemEntity {
    /**
     * Always 4, so the adapter treats every instance as view type 4.
     */
    override val itemType: Int get() = 4
}
