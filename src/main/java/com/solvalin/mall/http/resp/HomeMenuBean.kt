/*
 * Describes a home menu block: string display settings plus Data entries, reported to multi-item
 * lists as type 1.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeMenuBean : MultiItemEntity{
    var admin_icon: String? = null
    var admin_text: String? = null
    var data: List<Data>? = null
    var icon_set: String? = null
    var id: String? = null
    var is_show: Boolean? = null
    var slide: String? = null
    var style_set: String? = null
    var type: String? = null
    var width: String? = null

    /**
     * Constant 1; the type field is never consulted here.
     */
    override val itemType: Int get() {
        return 1
    }
}
