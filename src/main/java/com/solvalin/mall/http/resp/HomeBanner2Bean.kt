/*
 * Holds one home banner block with its data list, size, visibility and type, and can be used as a
 * multi-type adapter item.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeBanner2Bean(
    var admin_icon: String? = null,
    var admin_text: String? = null,
    var data: List<Data>? = null,
    var height: Double? = null,
    var id: Int? = null,
    var is_show: Boolean? = null,
    var type: String? = null,
    var width: String? = null
) : MultiItemEntity {
    /**
     * Every instance reports item type 5, whatever its type field holds.
     */
    override val itemType: Int get() {
        return 5
    }
}
